// Stand-in for OnLikeListener (org.like, LikeButton): told when a LikeButton is liked or unliked by a tap.
package org.like;

public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
