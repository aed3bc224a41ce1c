package com.quarenex.orangenews.model.entity;

/**
 * Wraps a single Comment in one field and holds nothing else.
 */
public class CommentData {
    public Comment comment ; //评论
}
