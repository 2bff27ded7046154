package com.sollevik.dxyz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.SGlobalArticleItem;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.util.ScreenUtils;

import java.util.ArrayList;

/**
 * 描述：全部分类（ActivityGoto 20）
 * 数据：complexRetrofitRxjava(categorygid, categorygtitle, "1", pageSize) → category:[GlobalArticleItem]
 * 有子分类（sglobalarticleitem）的分类显示为标题 + 子分类格子，其余分类直接显示为格子；
 * 点击：gstyle 29 且有链接 → 网页，否则 ActivityGoto.style(gstyle, gtitle, gid)
 */
public class AllCategoryFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Columns per grid row; title rows take all of them.
     */
    private static final int SPAN_COUNT = 4;

    SwipeRefreshLayout allCategoryRefresh;
    RecyclerView allCategoryRecyclerview;
    TextView allCategoryEmptyTv;

    private View rootView = null;
    private AllCategoryAdapter adapter;

    /**
     * Stays empty unless an intent extra overrides it; the title default is set from a string
     * resource in onViewCreated.
     */
    private String categorygid = "";
    private String categorygtitle;

    public AllCategoryFragment() {
        // Required empty public constructor
    }

    public static AllCategoryFragment newInstance() {
        return new AllCategoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBase creates the adapter here, before onViewCreated sends the request, so every
        // response finds it.
        rootView = inflater.inflate(R.layout.fragment_all_category, container, false);
        allCategoryRefresh = rootView.findViewById(R.id.all_category_refresh);
        allCategoryRecyclerview = rootView.findViewById(R.id.all_category_recyclerview);
        allCategoryEmptyTv = rootView.findViewById(R.id.all_category_empty_tv);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categorygtitle = getString(R.string.all_category_title);
        // Each extra replaces its default only when present; a missing one keeps the value set
        // above.
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getStringExtra("categorygid") != null) {
                categorygid = getActivity().getIntent().getStringExtra("categorygid");
            }
            if (getActivity().getIntent().getStringExtra("categorygtitle") != null) {
                categorygtitle = getActivity().getIntent().getStringExtra("categorygtitle");
            }
        }
        dopage();
    }

    private void initBase() {
        allCategoryRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        allCategoryRefresh.setOnRefreshListener(this);
        adapter = new AllCategoryAdapter();
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(allCategoryRecyclerview.getContext(), SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        //分类标题占整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == AllCategoryAdapter.TYPE_GROUP ? SPAN_COUNT : 1;
            }
        });
        allCategoryRecyclerview.setLayoutManager(gridLayoutManager);
        allCategoryRecyclerview.setAdapter(adapter);
    }

    public void dopage() {
        // Always asks for page "1" with size "9". A refresh resends the same request, and the
        // response replaces the whole list.
        mvpPresenter.complexRetrofitRxjava(categorygid, categorygtitle, "1", "9");
    }

    @Override
    public void onRefresh() {
        dopage();
    }

    @Override
    public void getDataSuccess(MainModel model) {
        // Stops the refresh spinner on every response, whether or not it succeeded.
        allCategoryRefresh.setRefreshing(false);
        if ("200".equals(model.getResultcode())) {
            // A non-200 response keeps the rows already shown.
            adapter.setDatas(model.getResultvalue().getCategory());
        } else {
            ToastUtils.show(model.getResultmsg());
        }
        // The empty hint appears when there are no rows, which includes a null category list.
        allCategoryEmptyTv.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    //请求失败了，出现提示语句
    @Override
    public void getDataFail(String msg) {
        allCategoryRefresh.setRefreshing(false);
        // On failure the current rows stay, so the hint appears only if nothing has been loaded
        // yet.
        allCategoryEmptyTv.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 打开一个分类：gstyle 29 → 网页（glink / swturl），否则按 gstyle 路由（空时按综合列表 8）
     */
    private void openCategory(String style, String title, String id, String link) {
        // A style 29 row without a link is routed through ActivityGoto like any other style.
        if ("29".equals(style) && link != null && !"".equals(link)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("alink", link);
            startActivity(intent);
        } else {
            ActivityGoto.style(getActivity(), style == null ? "8" : style, title, id);
        }
    }

    /** 列表中的一行：分类标题或一个分类格子 */
    static class CategoryRow {
        /**
         * group marks a title row. The other fields come from either a category or a subcategory,
         * so link holds glink or swturl.
         */
        boolean group;
        String title;
        String img;
        String style;
        String id;
        String link;

        CategoryRow(boolean group, String title, String img, String style, String id, String link) {
            this.group = group;
            this.title = title;
            this.img = img;
            this.style = style;
            this.id = id;
            this.link = link;
        }
    }

    /**
     * A non-static inner class, so binding can reach getActivity and openCategory.
     */
    class AllCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TYPE_GROUP = 1;
        static final int TYPE_ITEM = 2;

        ArrayList<CategoryRow> rows = new ArrayList<>();

        /**
         * Flattens the two levels of data. For category A with subcategories a1 and a2, plus
         * category B with none, the rows become title A, cell a1, cell a2, cell B. A null list
         * leaves zero rows, and a title row stores its image but shows only text.
         */
        void setDatas(ArrayList<GlobalArticleItem> category) {
            rows.clear();
            if (category != null) {
                for (GlobalArticleItem g : category) {
                    if (g.getSglobalarticleitem() != null && g.getSglobalarticleitem().size() > 0) {
                        rows.add(new CategoryRow(true, g.getGtitle(), g.getGimgurl(), g.getGstyle(), g.getGid(), g.getGlink()));
                        for (SGlobalArticleItem s : g.getSglobalarticleitem()) {
                            rows.add(new CategoryRow(false, s.getSgtitle(), s.getSgimg(), s.getSgstyle(), s.getSgid(), s.getSwturl()));
                        }
                    } else {
                        rows.add(new CategoryRow(false, g.getGtitle(), g.getGimgurl(), g.getGstyle(), g.getGid(), g.getGlink()));
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Title rows map to TYPE_GROUP, which the span lookup also reads.
            return rows.get(position).group ? TYPE_GROUP : TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_GROUP) {
                return new HolderGroup(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_category_group_item, parent, false));
            }
            return new HolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_category_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CategoryRow row = rows.get(position);
            if (holder instanceof HolderGroup) {
                ((HolderGroup) holder).groupTv.setText(row.title);
            } else {
                HolderItem item = (HolderItem) holder;
                item.itemTv.setText(row.title);
                // A cell without an image hides its icon, so a recycled cell does not show the
                // previous row's picture.
                if (row.img != null && !"".equals(row.img)) {
                    item.itemIv.setVisibility(View.VISIBLE);
                    // The icon is loaded square at a sixth of the screen width; on a 1080px-wide
                    // screen that is 180 by 180.
                    int size = ScreenUtils.getScreenWidth((Activity) getActivity()) / 6;
                    Glide.with(getActivity()).load(row.img)
                            .override(size, size)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(item.itemIv);
                } else {
                    item.itemIv.setVisibility(View.GONE);
                }
            }
            // Re-set on every bind with this row captured, so a recycled view opens its current
            // row. Title rows are clickable too and use their category's style, id and link.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCategory(row.style, row.title, row.id, row.link);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class HolderGroup extends RecyclerView.ViewHolder {
            TextView groupTv;

            HolderGroup(View itemView) {
                super(itemView);
                groupTv = itemView.findViewById(R.id.all_category_group_tv);
            }
        }

        class HolderItem extends RecyclerView.ViewHolder {
            ImageView itemIv;
            TextView itemTv;

            HolderItem(View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.all_category_item_iv);
                itemTv = itemView.findViewById(R.id.all_category_item_tv);
            }
        }
    }
}
