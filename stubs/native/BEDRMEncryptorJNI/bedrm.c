/*
 * Stand-in for the BEDRM native library: the e-reader's decryptor, authenticator and SBK importer.
 * Books use this project's own plain container, not a real DRM: "SPCX", a 4-byte big-endian
 * header size (16 and the member's e-mail), a 4-byte version (2), the 4-byte payload length,
 * the e-mail of the member the copy was issued to, then the payload bytes as they are. A
 * container opens only for that member: the user named, else the one logged in on the
 * decryptor's authenticator. The importer downloads a book over plain HTTP into the output folder,
 * named as the server's Content-Disposition says (else by the URL's last path segment).
 */
#include <jni.h>
#include <errno.h>
#include <netdb.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define HEADER_SIZE 16
#define MAX_HEADER 1024
#define ERR_BAD_FORMAT ((jint)0xAF000001)
#define ERR_ACCOUNT (-1358954487)
#define ERR_NETWORK (-1358954482)

static char *dup_jstring(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static jstring new_string(JNIEnv *env, const char *s) {
    return s == NULL ? NULL : (*env)->NewStringUTF(env, s);
}

static void set_str(char **field, char *value) {
    free(*field);
    *field = value;
}

static uint32_t be32(const unsigned char *p) {
    return ((uint32_t)p[0] << 24) | ((uint32_t)p[1] << 16) | ((uint32_t)p[2] << 8) | p[3];
}

/* ---------------- decryptor ---------------- */

typedef struct {
    char *server;
    char *store;
    jlong auth;
} decryptor_t;

static const char *member_of(jlong auth);

static void read_config(decryptor_t *d, const char *path) {
    char line[1024];
    FILE *f = path == NULL ? NULL : fopen(path, "r");
    if (f == NULL) return;
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        if (strncmp(line, "server=", 7) == 0) set_str(&d->server, strdup(line + 7));
        else if (strncmp(line, "store=", 6) == 0) set_str(&d->store, strdup(line + 6));
    }
    fclose(f);
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_nativeOpen(JNIEnv *env, jobject self, jstring cfg, jstring hwid) {
    decryptor_t *d = calloc(1, sizeof *d);
    char *path = dup_jstring(env, cfg);
    read_config(d, path);
    free(path);
    return (jlong)(intptr_t)d;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_nativeClose(JNIEnv *env, jobject self, jlong h) {
    return 0; /* the decryptor lives as long as the process; close may come twice */
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_setAuthenticator(JNIEnv *env, jobject self, jlong h, jlong a) {
    if (h) ((decryptor_t *)(intptr_t)h)->auth = a;
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_setConfig(JNIEnv *env, jobject self, jlong h, jstring cfg) {
    char *path = dup_jstring(env, cfg);
    if (h) read_config((decryptor_t *)(intptr_t)h, path);
    free(path);
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_getUserStore__J(JNIEnv *env, jclass cls, jlong h) {
    decryptor_t *d = (decryptor_t *)(intptr_t)h;
    return new_string(env, d && d->store ? d->store : "");
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_getUserStore__JLjava_lang_String_2(JNIEnv *env, jclass cls, jlong h, jstring name) {
    decryptor_t *d = (decryptor_t *)(intptr_t)h;
    char *n = dup_jstring(env, name);
    char buf[2048];
    snprintf(buf, sizeof buf, "%s/%s", d && d->store ? d->store : "", n ? n : "");
    free(n);
    return new_string(env, buf);
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_getAccountServerUrl(JNIEnv *env, jclass cls, jlong h) {
    decryptor_t *d = (decryptor_t *)(intptr_t)h;
    return new_string(env, d && d->server ? d->server : "");
}

static int check_header(const unsigned char *h, long len) {
    return len >= HEADER_SIZE && memcmp(h, "SPCX", 4) == 0 && be32(h + 4) > HEADER_SIZE
        && be32(h + 4) <= MAX_HEADER && be32(h + 8) == 2;
}

/* Whether a whole header names the member opening it: user, else the one logged in on the decryptor. */
static int issued_to(JNIEnv *env, jlong h, const unsigned char *head, jstring user) {
    char *u = dup_jstring(env, user);
    const char *who = u && *u ? u : member_of(h ? ((decryptor_t *)(intptr_t)h)->auth : 0);
    size_t n = be32(head + 4) - HEADER_SIZE;
    int ok = who != NULL && strlen(who) == n && strncasecmp(who, (const char *)head + HEADER_SIZE, n) == 0;
    free(u);
    return ok;
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_getFileId(JNIEnv *env, jclass cls, jstring path) {
    char *p = dup_jstring(env, path);
    unsigned char h[HEADER_SIZE];
    FILE *f = fopen(p, "rb");
    free(p);
    if (f == NULL) return -1;
    size_t n = fread(h, 1, HEADER_SIZE, f);
    fclose(f);
    return check_header(h, (long)n) ? 1 : -1;
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_unprotectFile(JNIEnv *env, jobject self, jlong h, jstring src, jstring dst, jstring user) {
    char *s = dup_jstring(env, src), *d = dup_jstring(env, dst);
    unsigned char head[MAX_HEADER], buf[8192];
    jlong rc = -1;
    FILE *in = fopen(s, "rb"), *out;
    if (in != NULL && fread(head, 1, HEADER_SIZE, in) == HEADER_SIZE && check_header(head, HEADER_SIZE)
            && fread(head + HEADER_SIZE, 1, be32(head + 4) - HEADER_SIZE, in) == be32(head + 4) - HEADER_SIZE) {
        if (!issued_to(env, h, head, user)) {
            rc = ERR_ACCOUNT;
        } else if ((out = fopen(d, "wb")) != NULL) {
            size_t n;
            while ((n = fread(buf, 1, sizeof buf, in)) > 0) fwrite(buf, 1, n, out);
            fclose(out);
            rc = 0;
        }
    }
    if (in != NULL) fclose(in);
    free(s);
    free(d);
    return rc;
}

/* A decrypted stream: the header was checked in unprotectStreamBegin; blocks pass through. */
typedef struct {
    int err;
    int len;
    unsigned char *buf;
    int cap;
} stream_t;

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_unprotectStreamBegin(JNIEnv *env, jobject self, jlong h, jint blockSize, jlong streamSize, jbyteArray header, jint headerLength, jstring user) {
    stream_t *s = calloc(1, sizeof *s);
    unsigned char head[MAX_HEADER];
    if (headerLength >= HEADER_SIZE && headerLength <= MAX_HEADER) {
        (*env)->GetByteArrayRegion(env, header, 0, headerLength, (jbyte *)head);
    }
    if (headerLength < HEADER_SIZE || headerLength > MAX_HEADER || !check_header(head, headerLength)
            || be32(head + 4) != (uint32_t)headerLength) {
        s->err = ERR_BAD_FORMAT;
    } else if (!issued_to(env, h, head, user)) {
        s->err = ERR_ACCOUNT;
    }
    s->cap = blockSize * 2;
    s->buf = malloc(s->cap);
    return (jlong)(intptr_t)s;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_00024DecryptedStream_errorCode(JNIEnv *env, jclass cls, jlong h) {
    return h ? ((stream_t *)(intptr_t)h)->err : 0;
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_00024DecryptedStream_errorString(JNIEnv *env, jclass cls, jlong h) {
    int err = h ? ((stream_t *)(intptr_t)h)->err : 0;
    return new_string(env, err == ERR_ACCOUNT ? "this copy was issued to another member" : err ? "not an SPCX container" : "");
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_00024DecryptedStream_unproctectStreamByBlock(JNIEnv *env, jclass cls, jlong h, jbyteArray buf, jint len) {
    stream_t *s = (stream_t *)(intptr_t)h;
    if (s == NULL || s->err) return -1;
    if (len > s->cap) len = s->cap;
    (*env)->GetByteArrayRegion(env, buf, 0, len, (jbyte *)s->buf);
    s->len = len;
    return len;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_00024DecryptedStream_unprotectStreamReadText(JNIEnv *env, jclass cls, jlong h, jbyteArray out, jint len) {
    stream_t *s = (stream_t *)(intptr_t)h;
    if (s == NULL || s->err) return -1;
    int n = s->len < len ? s->len : len;
    if (n > (*env)->GetArrayLength(env, out)) n = (*env)->GetArrayLength(env, out);
    (*env)->SetByteArrayRegion(env, out, 0, n, (jbyte *)s->buf);
    s->len = 0;
    return n;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMDecryptor_00024DecryptedStream_unprotectStreamEnd(JNIEnv *env, jclass cls, jlong h) {
    stream_t *s = (stream_t *)(intptr_t)h;
    if (s != NULL) {
        free(s->buf);
        free(s);
    }
    return 0;
}

/* ---------------- authenticator ---------------- */

typedef struct {
    char *server, *user, *password, *token, *store;
    int offline, logged_in, keep_alive, err;
} auth_t;

#define AUTH ((auth_t *)(intptr_t)h)

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_nativeNew(JNIEnv *env, jobject self) {
    return (jlong)(intptr_t)calloc(1, sizeof(auth_t));
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_nativeFree(JNIEnv *env, jobject self, jlong h) {
    if (h == 0) return;
    free(AUTH->server); free(AUTH->user); free(AUTH->password); free(AUTH->token); free(AUTH->store);
    free(AUTH);
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_setServerUrl(JNIEnv *env, jobject self, jlong h, jstring url) {
    if (h == 0) return -1;
    set_str(&AUTH->server, dup_jstring(env, url));
    return 0;
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_setCredential(JNIEnv *env, jobject self, jlong h, jstring user, jstring password, jstring token) {
    if (h == 0) return;
    set_str(&AUTH->user, dup_jstring(env, user));
    set_str(&AUTH->password, dup_jstring(env, password));
    set_str(&AUTH->token, dup_jstring(env, token));
    AUTH->logged_in = 0;
}

/* The book service already checked the password; the DRM session only needs the credentials. */
JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_login(JNIEnv *env, jobject self, jlong h) {
    if (h == 0) return JNI_FALSE;
    AUTH->logged_in = AUTH->user && *AUTH->user && AUTH->password && *AUTH->password;
    AUTH->err = AUTH->logged_in ? 0 : ERR_ACCOUNT;
    return AUTH->logged_in ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_setKeepAliveEnabled(JNIEnv *env, jobject self, jlong h, jboolean enabled, jint seconds) {
    if (h) AUTH->keep_alive = enabled ? seconds : 0;
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_logout(JNIEnv *env, jobject self, jlong h) {
    if (h) AUTH->logged_in = 0;
}

/* The member logged in on the authenticator, or NULL. */
static const char *member_of(jlong h) {
    return h && AUTH->logged_in ? AUTH->user : NULL;
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_loginOk(JNIEnv *env, jobject self, jlong h) {
    return h && AUTH->logged_in ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_getAccountName(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h && AUTH->user ? AUTH->user : "");
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_getPassword(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h && AUTH->password ? AUTH->password : "");
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_timeStamp(JNIEnv *env, jobject self, jlong h) {
    char buf[32];
    snprintf(buf, sizeof buf, "%ld", (long)time(NULL));
    return new_string(env, buf);
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_signature(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, "");
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_loginToken(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h && AUTH->token ? AUTH->token : "");
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_setUserStore(JNIEnv *env, jobject self, jlong h, jstring store) {
    if (h) set_str(&AUTH->store, dup_jstring(env, store));
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_errorCode(JNIEnv *env, jobject self, jlong h) {
    return h ? AUTH->err : 0;
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_errorString(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h && AUTH->err ? "no credentials" : "");
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_DRMAuthenticator_setOfflineMode(JNIEnv *env, jobject self, jlong h, jint offline) {
    if (h) AUTH->offline = offline;
    return JNI_TRUE;
}

/* ---------------- SBK importer ---------------- */

enum { IDLE = 0, IN_PROGRESS = 1, ABORTED = 2, FINISHED = 3 };

typedef struct {
    char *url, *out_dir, *out_path, *title, *type;
    int status, cancel, sock, err;
    char errstr[256];
    long long total, done;
    pthread_t thread;
    int has_thread;
    pthread_mutex_t lock;
    pthread_cond_t changed;
} importer_t;

#define IMP ((importer_t *)(intptr_t)h)

static void finish(importer_t *im, int status, const char *error) {
    pthread_mutex_lock(&im->lock);
    im->status = status;
    if (error != NULL) {
        im->err = ERR_NETWORK;
        snprintf(im->errstr, sizeof im->errstr, "%s", error);
    }
    pthread_cond_broadcast(&im->changed);
    pthread_mutex_unlock(&im->lock);
}

/* The file name of a Content-Disposition header value, or NULL. */
static char *disposition_name(const char *value) {
    const char *p = strstr(value, "filename=");
    if (p == NULL) return NULL;
    p += 9;
    if (*p == '"') p++;
    size_t n = strcspn(p, "\";\r\n");
    char *name = strndup(p, n);
    if (strchr(name, '/') != NULL || strcmp(name, "..") == 0 || *name == 0) {
        free(name);
        return NULL;
    }
    return name;
}

static void *download(void *arg) {
    importer_t *im = arg;
    char host[256], port[16] = "80", *path, request[4096], header[8192], file[4096], part[4112];
    const char *rest = im->url + strlen("http://");
    size_t hl = strcspn(rest, ":/");
    if (hl >= sizeof host) { finish(im, ABORTED, "bad URL"); return NULL; }
    memcpy(host, rest, hl); host[hl] = 0;
    rest += hl;
    if (*rest == ':') {
        size_t pl = strcspn(rest + 1, "/");
        if (pl >= sizeof port) { finish(im, ABORTED, "bad URL"); return NULL; }
        memcpy(port, rest + 1, pl); port[pl] = 0;
        rest += 1 + pl;
    }
    path = *rest ? (char *)rest : "/";

    struct addrinfo hints = {0}, *ai;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &ai) != 0) { finish(im, ABORTED, "unknown host"); return NULL; }
    int s = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
    if (s < 0 || connect(s, ai->ai_addr, ai->ai_addrlen) != 0) {
        freeaddrinfo(ai);
        if (s >= 0) close(s);
        finish(im, ABORTED, "cannot connect");
        return NULL;
    }
    freeaddrinfo(ai);
    pthread_mutex_lock(&im->lock);
    im->sock = s;
    pthread_mutex_unlock(&im->lock);
    snprintf(request, sizeof request, "GET %s HTTP/1.0\r\nHost: %s:%s\r\nConnection: close\r\n\r\n", path, host, port);
    if (send(s, request, strlen(request), 0) < 0) { close(s); finish(im, ABORTED, "send failed"); return NULL; }

    /* read the header block */
    size_t got = 0;
    char *body = NULL;
    while (got < sizeof header - 1) {
        ssize_t n = recv(s, header + got, sizeof header - 1 - got, 0);
        if (n <= 0) break;
        got += n;
        header[got] = 0;
        if ((body = strstr(header, "\r\n\r\n")) != NULL) break;
    }
    if (body == NULL) { close(s); finish(im, ABORTED, im->cancel ? "cancelled" : "no answer"); return NULL; }
    *body = 0;
    body += 4;
    size_t body_len = got - (body - header);
    int code = 0;
    sscanf(header, "HTTP/%*s %d", &code);
    if (code != 200) { close(s); finish(im, ABORTED, "server refused the download"); return NULL; }

    char *name = NULL;
    char *save = NULL;
    for (char *line = strtok_r(header, "\r\n", &save); line != NULL; line = strtok_r(NULL, "\r\n", &save)) {
        if (strncasecmp(line, "Content-Length:", 15) == 0) im->total = atoll(line + 15);
        else if (strncasecmp(line, "Content-Disposition:", 20) == 0) name = disposition_name(line + 20);
    }
    if (name == NULL) {
        const char *slash = strrchr(path, '/');
        name = strndup(slash + 1, strcspn(slash + 1, "?#"));
        if (*name == 0) { free(name); name = strdup("book"); }
    }
    snprintf(file, sizeof file, "%s/%s", im->out_dir ? im->out_dir : ".", name);
    snprintf(part, sizeof part, "%s.part", file);
    const char *dot = strrchr(name, '.');
    pthread_mutex_lock(&im->lock);
    set_str(&im->type, strdup(dot ? dot + 1 : ""));
    set_str(&im->title, dot ? strndup(name, dot - name) : strdup(name));
    pthread_mutex_unlock(&im->lock);
    free(name);

    FILE *out = fopen(part, "wb");
    if (out == NULL) { close(s); finish(im, ABORTED, "cannot write the book"); return NULL; }
    fwrite(body, 1, body_len, out);
    im->done = body_len;
    char buf[16384];
    ssize_t n;
    while (!im->cancel && (n = recv(s, buf, sizeof buf, 0)) > 0) {
        fwrite(buf, 1, n, out);
        pthread_mutex_lock(&im->lock);
        im->done += n;
        pthread_mutex_unlock(&im->lock);
    }
    fclose(out);
    close(s);
    pthread_mutex_lock(&im->lock);
    im->sock = -1;
    pthread_mutex_unlock(&im->lock);
    if (im->cancel || (im->total > 0 && im->done != im->total)) {
        remove(part);
        finish(im, ABORTED, im->cancel ? "cancelled" : "download cut short");
        return NULL;
    }
    rename(part, file);
    pthread_mutex_lock(&im->lock);
    set_str(&im->out_path, strdup(file));
    pthread_mutex_unlock(&im->lock);
    finish(im, FINISHED, NULL);
    return NULL;
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_SbkImporter_createClass(JNIEnv *env, jobject self) {
    importer_t *im = calloc(1, sizeof *im);
    im->sock = -1;
    im->total = -1;
    pthread_mutex_init(&im->lock, NULL);
    pthread_cond_init(&im->changed, NULL);
    return (jlong)(intptr_t)im;
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_SbkImporter_cancelDownload(JNIEnv *env, jobject self, jlong h) {
    if (h == 0) return;
    pthread_mutex_lock(&IMP->lock);
    IMP->cancel = 1;
    if (IMP->sock >= 0) shutdown(IMP->sock, SHUT_RDWR);
    pthread_mutex_unlock(&IMP->lock);
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_SbkImporter_uninit(JNIEnv *env, jobject self, jlong h) {
    if (h == 0) return;
    Java_org_lanvalix_bedrm_SbkImporter_cancelDownload(env, self, h);
    if (IMP->has_thread) pthread_join(IMP->thread, NULL);
    free(IMP->url); free(IMP->out_dir); free(IMP->out_path); free(IMP->title); free(IMP->type);
    pthread_mutex_destroy(&IMP->lock);
    pthread_cond_destroy(&IMP->changed);
    free(IMP);
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_SbkImporter_errorCode(JNIEnv *env, jobject self, jlong h) {
    return h ? IMP->err : 0;
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_SbkImporter_errorString(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h ? IMP->errstr : "");
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_SbkImporter_setLicStoreDir(JNIEnv *env, jobject self, jlong h, jstring dir) {
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_SbkImporter_setAuthenticator(JNIEnv *env, jobject self, jlong h, jlong a) {
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_SbkImporter_setOutputDir(JNIEnv *env, jobject self, jlong h, jstring dir) {
    if (h) set_str(&IMP->out_dir, dup_jstring(env, dir));
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_SbkImporter_setSbkPath(JNIEnv *env, jobject self, jlong h, jstring url) {
    if (h == 0) return JNI_FALSE;
    char *u = dup_jstring(env, url);
    if (u == NULL || strncmp(u, "http://", 7) != 0) {
        free(u);
        IMP->err = ERR_NETWORK;
        snprintf(IMP->errstr, sizeof IMP->errstr, "only http:// books can be fetched");
        return JNI_FALSE;
    }
    set_str(&IMP->url, u);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_SbkImporter_start(JNIEnv *env, jobject self, jlong h) {
    if (h == 0 || IMP->url == NULL || IMP->has_thread) return JNI_FALSE;
    IMP->status = IN_PROGRESS;
    if (pthread_create(&IMP->thread, NULL, download, IMP) != 0) {
        IMP->status = ABORTED;
        return JNI_FALSE;
    }
    IMP->has_thread = 1;
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_SbkImporter_outputPath(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h ? IMP->out_path : NULL);
}

JNIEXPORT void JNICALL Java_org_lanvalix_bedrm_SbkImporter_setPreferredTypes(JNIEnv *env, jobject self, jlong h, jstring types) {
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_SbkImporter_fileType(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h ? IMP->type : NULL);
}

JNIEXPORT jstring JNICALL Java_org_lanvalix_bedrm_SbkImporter_fileTitle(JNIEnv *env, jobject self, jlong h) {
    return new_string(env, h ? IMP->title : NULL);
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_SbkImporter_isFinished(JNIEnv *env, jobject self, jlong h) {
    return h && IMP->status == FINISHED ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_org_lanvalix_bedrm_SbkImporter_waitFinished(JNIEnv *env, jobject self, jlong h, jint timeout) {
    if (h == 0) return JNI_FALSE;
    struct timeval now;
    struct timespec until;
    gettimeofday(&now, NULL);
    long long ns = (long long)now.tv_usec * 1000 + (long long)timeout * 1000000;
    until.tv_sec = now.tv_sec + ns / 1000000000;
    until.tv_nsec = ns % 1000000000;
    pthread_mutex_lock(&IMP->lock);
    while (IMP->status == IN_PROGRESS) {
        if (pthread_cond_timedwait(&IMP->changed, &IMP->lock, &until) == ETIMEDOUT) break;
    }
    int done = IMP->status == FINISHED;
    pthread_mutex_unlock(&IMP->lock);
    return done ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_SbkImporter_bytesTotal(JNIEnv *env, jobject self, jlong h) {
    return h ? IMP->total : -1;
}

JNIEXPORT jlong JNICALL Java_org_lanvalix_bedrm_SbkImporter_bytesDownloaded(JNIEnv *env, jobject self, jlong h) {
    if (h == 0) return 0;
    pthread_mutex_lock(&IMP->lock);
    long long done = IMP->done;
    pthread_mutex_unlock(&IMP->lock);
    return done;
}

JNIEXPORT jint JNICALL Java_org_lanvalix_bedrm_SbkImporter_downloadStatus(JNIEnv *env, jobject self, jlong h) {
    return h ? IMP->status : IDLE;
}
