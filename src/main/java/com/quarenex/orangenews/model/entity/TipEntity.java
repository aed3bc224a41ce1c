package com.quarenex.orangenews.model.entity;

/**
 * Holds one tip's display fields: web, download and open URLs, app and package names, template,
 * duration, type and text.
 */
public class TipEntity {

    public String web_url;
    public String app_name;
    public String download_url;
    public String open_url;
    public String package_name;
    public String display_template;
    public int display_duration;
    public String type;
    public String display_info;
}
