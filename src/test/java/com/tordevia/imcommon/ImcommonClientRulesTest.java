/*
 * Checks two client rules under Robolectric, with a plain Application as host. The first is how
 * responses are unwrapped: the convert helper runs a JSON body through the response converter from
 * CustomGsonConverterFactory, and the test checks its results and exceptions by status. The second
 * is how FileTypeUtil names a file's type from its extension. The third is that FileTypeUtil saves
 * a download as a media-store row under a folder of Download.
 */
package com.tordevia.imcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.http.exception.CustomHttpException;
import com.tordevia.imcommon.http.gson.CustomGsonConverterFactory;
import com.tordevia.imcommon.utils.FileTypeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The IM clients' result unwrapping (their converter reads the envelope's status first) and the
 * file-type rule that picks how a served file is opened, and where a download is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImcommonClientRulesTest {
    /**
     * ResponseBody.create reads the charset from this type, so bodies holding Chinese text go in
     * as UTF-8 bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @SuppressWarnings("unchecked")
    private static BaseModel<Map<String, String>> convert(String body) throws Exception {
        // The anonymous subclass keeps the full generic type, so the factory sees
        // BaseModel<Map<String, String>> rather than a raw class.
        Type type = new TypeToken<BaseModel<Map<String, String>>>() { }.getType();
        // responseBodyConverter needs a Retrofit instance and Retrofit needs a base URL; no
        // request is made.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        Converter<ResponseBody, ?> converter = CustomGsonConverterFactory.create(new Gson())
                .responseBodyConverter(type, new Annotation[0], retrofit);
        // The converter is typed with a wildcard, hence the cast and the unchecked suppression on
        // the method.
        return (BaseModel<Map<String, String>>) converter.convert(ResponseBody.create(JSON, body));
    }

    @Test
    public void converterUnwrapsSuccessAndTurnsOtherStatusesIntoCodedExceptions() throws Exception {
        BaseModel<Map<String, String>> ok = convert("{\"status\":1,\"msg\":\"ok\",\"data\":{\"group_id\":\"g1\"}}");
        assertEquals("g1", ok.getData().get("group_id"));

        // Any status other than 1 throws from convert, so fail runs only if the converter returns.
        try {
            convert("{\"status\":2,\"msg\":\"token expired\"}");
            fail("status 2 must fail");
        } catch (CustomHttpException e) {
            // Status 2 gets code 4001 and a fixed message; the server's "token expired" is
            // dropped.
            assertEquals(4001, e.getCode());
            assertEquals("未登录", e.getMessage());
        }

        try {
            convert("{\"status\":0,\"msg\":\"余额不足\"}");
            fail("status 0 must fail");
        } catch (CustomHttpException e) {
            // Status 0 gets code 4000 and keeps the server's msg as the message.
            assertEquals(4000, e.getCode());
            assertEquals("余额不足", e.getMessage());
        }
    }

    @Test
    public void fileTypeDecidesByExtension() {
        assertEquals(FileTypeUtil.TYPE_DOCUMENT, FileTypeUtil.getFileType("https://h/x/contract.PDF"));
        assertEquals(FileTypeUtil.TYPE_DOCUMENT, FileTypeUtil.getFileType("a.docx.bak"));
        assertEquals(FileTypeUtil.TYPE_IMAGE, FileTypeUtil.getFileType("photo.jpeg"));
        assertEquals(FileTypeUtil.TYPE_VIDEO, FileTypeUtil.getFileType("clip.m3u8"));
        assertEquals(FileTypeUtil.TYPE_AUDIO, FileTypeUtil.getFileType("voice.amr"));
        // mixed-case suffixes are not matched
        assertEquals(FileTypeUtil.TYPE_OTHER, FileTypeUtil.getFileType("a.Pdf"));
        // endsWithIgnoreCase ignores case, though getFileType misses "a.Pdf" above.
        assertTrue(FileTypeUtil.endsWithIgnoreCase("X.ZIP", ".zip"));
    }

    @Test
    public void downloadIsSavedUnderItsFileNameInItsFolder() {
        Application app = RuntimeEnvironment.getApplication();
        FileTypeUtil.saveToDownloads(app, "contracts", "a.pdf");
        // The shadow resolver records each insert, and get(0) is the row saveToDownloads wrote.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("a.pdf", saved.getAsString(MediaStore.Downloads.DISPLAY_NAME));
        // The relative path is "Download/" followed by the folder name passed in.
        assertEquals("Download/contracts", saved.getAsString(MediaStore.Downloads.RELATIVE_PATH));
    }
}
