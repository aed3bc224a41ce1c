/* Stand-in for the ssl library the DRM classes load: the stand-in DRM library needs nothing from it. */
int ssl_standin_loaded = 1;
