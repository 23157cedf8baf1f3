// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Files in the manner of object storage: the server hands out an upload URL on itself, a PUT there
// stores the bytes, and download URLs on itself give them back.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import static stubserver.Store.blank;
import static stubserver.Store.obj;

final class FileHandlers {
    private FileHandlers() {
    }

    static final String VISITOR_UPLOAD = "/api/file/file/getOSSUploadUrl/";

    static void register(StubServer s) {
        s.on("/api/base/sys/app/getOSSUploadUrl", r -> issue(r, r.q("suffix"), "user/" + r.uid()));
        s.on(VISITOR_UPLOAD, r -> issue(r, r.path.substring(VISITOR_UPLOAD.length()), "visitor"));
        s.on("/file/file/generateDownloadUrl", r -> {
            String key = r.need("fileKey", "fileKey");
            if (!r.store.files.containsKey(key)) throw new StubServer.Fail("文件不存在");
            return r.base + StubServer.DOWNLOAD + key;
        });
    }

    /** OSSUploadUrlBean for a new key under the folder; the key accepts one PUT. */
    private static Map<String, Object> issue(StubServer.Req r, String suffix, String folder) {
        if (blank(suffix) || !suffix.matches("[A-Za-z0-9]{1,8}")) throw new StubServer.Fail("文件类型不正确");
        String key = folder + "/" + Store.fmt("yyyyMMdd").format(new Date()) + "/" + r.store.token() + "." + suffix.toLowerCase();
        r.store.pendingUploads.add(key);
        return obj("uploadUrl", r.base + StubServer.UPLOAD + key, "downloadUrl", r.base + StubServer.DOWNLOAD + key, "fileKey", key);
    }

    /** PUT on an issued upload URL stores the bytes; GET on a download URL answers them (404 if unknown). */
    static void transfer(StubServer server, HttpExchange ex, String path, byte[] body) throws IOException {
        Store st = server.store;
        String method = ex.getRequestMethod();
        if (path.startsWith(StubServer.UPLOAD) && "PUT".equals(method)) {
            String key = path.substring(StubServer.UPLOAD.length());
            if (!st.pendingUploads.remove(key)) {
                StubServer.send(ex, 403, "text/plain", "upload URL not issued or already used".getBytes("UTF-8"));
                return;
            }
            st.putFile(key, body, ex.getRequestHeaders().getFirst("Content-Type"));
            StubServer.send(ex, 200, null, new byte[0]);
        } else if (path.startsWith(StubServer.DOWNLOAD) && ("GET".equals(method) || "HEAD".equals(method))) {
            String key = path.substring(StubServer.DOWNLOAD.length());
            byte[] bytes = st.files.get(key);
            if (bytes == null) StubServer.send(ex, 404, "text/plain", ("no such file: " + key).getBytes("UTF-8"));
            else StubServer.send(ex, 200, st.fileTypes.get(key), "HEAD".equals(method) ? new byte[0] : bytes);
        } else {
            StubServer.send(ex, 405, "text/plain", "method not allowed".getBytes("UTF-8"));
        }
    }
}
