// Stand-in for the liuzq image preview library: an image the preview can show, given by its URL or path.
package com.liuzq.imagepreview.entity;

public interface IThumbViewInfo {

    String getUrl();
}
