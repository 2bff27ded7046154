// Stand-in for OnLoadMoreListener (com.chanven.lib.cptr.loadmore, CommonPullToRefresh): asked for the next page.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    void loadMore();
}
