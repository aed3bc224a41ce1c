/* Stand-in for the AstNdroidPdf renderer: it parses the PDF file plainly (header, the uncompressed
 * "/Type /Page" objects and their /MediaBox, inherited through /Parent) and keeps a pixel cache per
 * page, but it does not draw PDF content: a fetched page is plain white with a grey frame. */
#include <jni.h>
#include <errno.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Load errors: errno of a failed open, or FORMAT_ERROR; positive, so PdfView reports them through
 * onError (negative codes are DRM errors). */
#define FORMAT_ERROR 1
#define DEFAULT_W 612
#define DEFAULT_H 792

typedef struct {
    int num;
    const char *body;
    size_t len;
} PdfObj;

typedef struct {
    int width, height;
    unsigned char *pixels;
} PageCache;

typedef struct {
    char *data;
    size_t size;
    PdfObj *objs;
    int nobjs;
    int npages;
    int *pageW, *pageH;
    PageCache *cache;
    char version[16];
    pthread_mutex_t lock;
    volatile int cancel;
} Doc;

static void setError(JNIEnv *env, jobject thiz, int code, const char *msg)
{
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jfieldID fc = (*env)->GetFieldID(env, cls, "mErrorCode", "I");
    jfieldID fs = (*env)->GetFieldID(env, cls, "mErrorString", "Ljava/lang/String;");
    if (fc)
        (*env)->SetIntField(env, thiz, fc, code);
    if (fs)
        (*env)->SetObjectField(env, thiz, fs, (*env)->NewStringUTF(env, msg));
}

static const char *findIn(const char *s, size_t n, const char *word)
{
    size_t w = strlen(word);
    for (size_t i = 0; i + w <= n; i++)
        if (memcmp(s + i, word, w) == 0)
            return s + i;
    return NULL;
}

static int isDelim(char c)
{
    return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f' || c == '\0'
        || c == '/' || c == '[' || c == ']' || c == '<' || c == '>' || c == '(' || c == ')';
}

static const char *skipSpace(const char *p, const char *end)
{
    while (p < end && (*p == ' ' || *p == '\t' || *p == '\r' || *p == '\n' || *p == '\f'))
        p++;
    return p;
}

/* Finds each "N G obj" and keeps its body up to "stream" or "endobj". */
static void indexObjects(Doc *d)
{
    const char *s = d->data, *end = d->data + d->size;
    int cap = 16;
    d->objs = malloc(cap * sizeof(PdfObj));
    for (const char *p = s; (p = findIn(p, end - p, "obj")) != NULL; p += 3) {
        if (p + 3 < end && !isDelim(p[3]))
            continue;
        const char *q = p;
        while (q > s && (q[-1] == ' ' || q[-1] == '\r' || q[-1] == '\n'))
            q--;
        if (q == p || q == s || q[-1] < '0' || q[-1] > '9')
            continue;
        while (q > s && q[-1] >= '0' && q[-1] <= '9')
            q--;
        while (q > s && (q[-1] == ' ' || q[-1] == '\r' || q[-1] == '\n'))
            q--;
        if (q == s || q[-1] < '0' || q[-1] > '9')
            continue;
        while (q > s && q[-1] >= '0' && q[-1] <= '9')
            q--;
        const char *body = p + 3;
        const char *stop = findIn(body, end - body, "endobj");
        const char *stream = findIn(body, (stop ? stop : end) - body, "stream");
        if (stream)
            stop = stream;
        if (!stop)
            stop = end;
        if (d->nobjs == cap) {
            cap *= 2;
            d->objs = realloc(d->objs, cap * sizeof(PdfObj));
        }
        d->objs[d->nobjs].num = atoi(q);
        d->objs[d->nobjs].body = body;
        d->objs[d->nobjs].len = stop - body;
        d->nobjs++;
        if (stream) {
            const char *after = findIn(stream, end - stream, "endstream");
            stop = after ? after + 9 : end;
        }
        p = stop - 3;
    }
}

static PdfObj *findObj(Doc *d, int num)
{
    for (int i = d->nobjs - 1; i >= 0; i--)
        if (d->objs[i].num == num)
            return &d->objs[i];
    return NULL;
}

/* True when the dictionary says /Type /Page (not /Pages). */
static int isPage(const PdfObj *o)
{
    const char *end = o->body + o->len;
    for (const char *p = o->body; (p = findIn(p, end - p, "/Type")) != NULL; p += 5) {
        const char *v = skipSpace(p + 5, end);
        if (end - v >= 5 && memcmp(v, "/Page", 5) == 0 && (v + 5 == end || isDelim(v[5])))
            return 1;
    }
    return 0;
}

static int mediaBox(const PdfObj *o, int *w, int *h)
{
    const char *end = o->body + o->len;
    const char *p = findIn(o->body, o->len, "/MediaBox");
    if (!p)
        return 0;
    p = skipSpace(p + 9, end);
    if (p >= end || *p != '[')
        return 0;
    double v[4];
    char *next;
    p++;
    for (int i = 0; i < 4; i++) {
        p = skipSpace(p, end);
        v[i] = strtod(p, &next);
        if (next == p)
            return 0;
        p = next;
    }
    *w = (int)(v[2] - v[0] + 0.5);
    *h = (int)(v[3] - v[1] + 0.5);
    if (*w < 0)
        *w = -*w;
    if (*h < 0)
        *h = -*h;
    return *w > 0 && *h > 0;
}

static int parentOf(const PdfObj *o)
{
    const char *end = o->body + o->len;
    const char *p = findIn(o->body, o->len, "/Parent");
    if (!p)
        return -1;
    p = skipSpace(p + 7, end);
    return (p < end && *p >= '0' && *p <= '9') ? atoi(p) : -1;
}

static void pageSize(Doc *d, const PdfObj *o, int *w, int *h)
{
    for (int depth = 0; o && depth < 32; depth++) {
        if (mediaBox(o, w, h))
            return;
        int parent = parentOf(o);
        o = parent < 0 ? NULL : findObj(d, parent);
    }
    *w = DEFAULT_W;
    *h = DEFAULT_H;
}

static void freeDoc(Doc *d)
{
    if (!d)
        return;
    for (int i = 0; i < d->npages; i++)
        free(d->cache[i].pixels);
    free(d->cache);
    free(d->pageW);
    free(d->pageH);
    free(d->objs);
    free(d->data);
    pthread_mutex_destroy(&d->lock);
    free(d);
}

static Doc *docOf(jlong h)
{
    return (Doc *)(intptr_t)h;
}

static int validPage(Doc *d, jint page)
{
    return d && page >= 1 && page <= d->npages;
}

static char gResDir[1024];
static char gDrmConfig[1024];

static void keepString(JNIEnv *env, jstring s, char *out, size_t n)
{
    out[0] = '\0';
    if (!s)
        return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, n, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_org_lanvalix_pdf_PdfDocument_initDRM(JNIEnv *env, jclass cls, jstring config)
{
    keepString(env, config, gDrmConfig, sizeof gDrmConfig);
}

JNIEXPORT void JNICALL Java_org_lanvalix_pdf_PdfDocument_initPdf(JNIEnv *env, jclass cls, jstring resdir)
{
    keepString(env, resdir, gResDir, sizeof gResDir);
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_pdf_PdfDocument_load(JNIEnv *env, jobject thiz,
        jstring jpath, jstring licPath, jlong decoder)
{
    char msg[1200];
    if (!jpath) {
        setError(env, thiz, ENOENT, "no file path");
        return 0;
    }
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "rb");
    if (!f) {
        int err = errno;
        snprintf(msg, sizeof msg, "%s: %s", path, strerror(err));
        (*env)->ReleaseStringUTFChars(env, jpath, path);
        setError(env, thiz, err, msg);
        return 0;
    }
    Doc *d = calloc(1, sizeof(Doc));
    pthread_mutex_init(&d->lock, NULL);
    fseek(f, 0, SEEK_END);
    long size = ftell(f);
    fseek(f, 0, SEEK_SET);
    d->data = malloc(size > 0 ? size + 1 : 1);
    d->size = size > 0 ? fread(d->data, 1, size, f) : 0;
    d->data[d->size] = '\0';
    fclose(f);

    if (d->size < 8 || memcmp(d->data, "%PDF-", 5) != 0) {
        snprintf(msg, sizeof msg, "%s: not a PDF file", path);
        (*env)->ReleaseStringUTFChars(env, jpath, path);
        setError(env, thiz, FORMAT_ERROR, msg);
        freeDoc(d);
        return 0;
    }
    sscanf(d->data + 5, "%15[0-9.]", d->version);
    indexObjects(d);
    d->pageW = malloc((d->nobjs + 1) * sizeof(int));
    d->pageH = malloc((d->nobjs + 1) * sizeof(int));
    for (int i = 0; i < d->nobjs; i++) {
        if (findObj(d, d->objs[i].num) == &d->objs[i] && isPage(&d->objs[i])) {
            pageSize(d, &d->objs[i], &d->pageW[d->npages], &d->pageH[d->npages]);
            d->npages++;
        }
    }
    if (d->npages == 0) {
        snprintf(msg, sizeof msg, "%s: no pages found", path);
        (*env)->ReleaseStringUTFChars(env, jpath, path);
        setError(env, thiz, FORMAT_ERROR, msg);
        freeDoc(d);
        return 0;
    }
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    d->cache = calloc(d->npages, sizeof(PageCache));
    setError(env, thiz, 0, "");
    return (jlong)(intptr_t)d;
}

JNIEXPORT void JNICALL Java_org_lanvalix_pdf_PdfDocument_close(JNIEnv *env, jobject thiz, jlong h)
{
    freeDoc(docOf(h));
}

static jstring infoValue(JNIEnv *env, Doc *d, const char *key)
{
    char buf[256];
    const char *end = d->data + d->size;
    const char *p = findIn(d->data, d->size, key);
    if (!p)
        return NULL;
    p = skipSpace(p + strlen(key), end);
    if (p >= end || *p != '(')
        return NULL;
    size_t n = 0;
    for (p++; p < end && *p != ')' && n < sizeof buf - 1; p++) {
        if (*p == '\\' && p + 1 < end)
            p++;
        if ((unsigned char)*p >= 32 && (unsigned char)*p < 127)
            buf[n++] = *p;
    }
    buf[n] = '\0';
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jobjectArray JNICALL Java_org_lanvalix_pdf_PdfDocument_getDocInfo(JNIEnv *env, jobject thiz, jlong h)
{
    static const char *keys[] = {"Title", "Author", "Subject", "Creator", "Producer"};
    Doc *d = docOf(h);
    if (!d)
        return NULL;
    jstring vals[5];
    int n = 0;
    for (int i = 0; i < 5; i++) {
        char key[16];
        snprintf(key, sizeof key, "/%s", keys[i]);
        vals[i] = infoValue(env, d, key);
        if (vals[i])
            n++;
    }
    jclass str = (*env)->FindClass(env, "java/lang/String");
    jobjectArray out = (*env)->NewObjectArray(env, 2 * (n + 2), str, NULL);
    char pages[16];
    snprintf(pages, sizeof pages, "%d", d->npages);
    int k = 0;
    (*env)->SetObjectArrayElement(env, out, k++, (*env)->NewStringUTF(env, "Version"));
    (*env)->SetObjectArrayElement(env, out, k++, (*env)->NewStringUTF(env, d->version));
    (*env)->SetObjectArrayElement(env, out, k++, (*env)->NewStringUTF(env, "Pages"));
    (*env)->SetObjectArrayElement(env, out, k++, (*env)->NewStringUTF(env, pages));
    for (int i = 0; i < 5; i++) {
        if (vals[i]) {
            (*env)->SetObjectArrayElement(env, out, k++, (*env)->NewStringUTF(env, keys[i]));
            (*env)->SetObjectArrayElement(env, out, k++, vals[i]);
        }
    }
    return out;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_pdf_PdfDocument_numPages(JNIEnv *env, jobject thiz, jlong h)
{
    Doc *d = docOf(h);
    return d ? d->npages : 0;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_pdf_PdfDocument_getPageMediaWidth(JNIEnv *env, jobject thiz, jlong h, jint page)
{
    Doc *d = docOf(h);
    return validPage(d, page) ? d->pageW[page - 1] : 0;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_pdf_PdfDocument_getPageMediaHeight(JNIEnv *env, jobject thiz, jlong h, jint page)
{
    Doc *d = docOf(h);
    return validPage(d, page) ? d->pageH[page - 1] : 0;
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_pdf_PdfDocument_isPageInCache(JNIEnv *env, jobject thiz,
        jlong h, jint page, jint width, jint height)
{
    Doc *d = docOf(h);
    if (!validPage(d, page))
        return JNI_FALSE;
    pthread_mutex_lock(&d->lock);
    PageCache *c = &d->cache[page - 1];
    int hit = c->pixels && c->width == width && c->height == height;
    pthread_mutex_unlock(&d->lock);
    return hit ? JNI_TRUE : JNI_FALSE;
}

/* "Renders" the page: white, with a one-pixel grey frame, as RGBA bytes. */
JNIEXPORT void JNICALL Java_org_lanvalix_pdf_PdfDocument_fetchPageToCache(JNIEnv *env, jobject thiz,
        jlong h, jint page, jint width, jint height)
{
    Doc *d = docOf(h);
    if (!validPage(d, page) || width <= 0 || height <= 0)
        return;
    d->cancel = 0;
    unsigned char *px = malloc((size_t)width * height * 4);
    if (!px)
        return;
    memset(px, 0xff, (size_t)width * height * 4);
    for (int y = 0; y < height && !d->cancel; y++) {
        for (int x = 0; x < width; x++) {
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                unsigned char *p = px + ((size_t)y * width + x) * 4;
                p[0] = p[1] = p[2] = 0x80;
            }
        }
    }
    if (d->cancel) {
        free(px);
        return;
    }
    pthread_mutex_lock(&d->lock);
    PageCache *c = &d->cache[page - 1];
    free(c->pixels);
    c->pixels = px;
    c->width = width;
    c->height = height;
    pthread_mutex_unlock(&d->lock);
}

/* Copies the clip of a cached page to the start of pixels, rowpad bytes a row; the bytes copied. */
JNIEXPORT jint JNICALL Java_org_lanvalix_pdf_PdfDocument_copyPartialPage(JNIEnv *env, jobject thiz,
        jlong h, jint page, jbyteArray pixels, jint clipL, jint clipT, jint width, jint height, jint rowpad)
{
    Doc *d = docOf(h);
    if (!validPage(d, page) || !pixels || width <= 0 || height <= 0 || clipL < 0 || clipT < 0)
        return 0;
    jsize cap = (*env)->GetArrayLength(env, pixels);
    int copied = 0;
    pthread_mutex_lock(&d->lock);
    PageCache *c = &d->cache[page - 1];
    if (c->pixels && clipL < c->width && clipT < c->height) {
        int w = width < c->width - clipL ? width : c->width - clipL;
        int hgt = height < c->height - clipT ? height : c->height - clipT;
        if (rowpad < w * 4)
            w = rowpad / 4;
        jbyte *out = (*env)->GetByteArrayElements(env, pixels, NULL);
        for (int y = 0; y < hgt && (jsize)((y + 1) * rowpad) <= cap; y++) {
            memcpy(out + (size_t)y * rowpad,
                   c->pixels + ((size_t)(clipT + y) * c->width + clipL) * 4, (size_t)w * 4);
            copied += w * 4;
        }
        (*env)->ReleaseByteArrayElements(env, pixels, out, 0);
    }
    pthread_mutex_unlock(&d->lock);
    return copied;
}

JNIEXPORT void JNICALL Java_org_lanvalix_pdf_PdfDocument_unfetchPage(JNIEnv *env, jobject thiz, jlong h, jint page)
{
    Doc *d = docOf(h);
    if (!validPage(d, page))
        return;
    pthread_mutex_lock(&d->lock);
    free(d->cache[page - 1].pixels);
    d->cache[page - 1].pixels = NULL;
    pthread_mutex_unlock(&d->lock);
}

JNIEXPORT void JNICALL Java_org_lanvalix_pdf_PdfDocument_cancelDrawPage(JNIEnv *env, jobject thiz, jlong h)
{
    Doc *d = docOf(h);
    if (d)
        d->cancel = 1;
}
