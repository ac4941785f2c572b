/*
 * Declares the bean contract for an upload event as an RDF bean: three multi-valued properties of
 * content holders that capture the content type, format and file name, plus an uploaded-file
 * property. Each capturer property offers add, remove-one, remove-all, get-all,
 * set-from-collection, set-from-one, get-one, presence and validity methods, while the uploaded
 * file has only get, set, remove, presence and validity methods.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface UploadEvent extends ZulEvent, RdfBean {

    void addContentTypeCapturer(ContentHolder pContentTypeCapturer);

    void removeContentTypeCapturer(ContentHolder pContentTypeCapturer);

    void removeContentTypeCapturer();

    Collection<ContentHolder> getContentTypeCapturer();

    void setContentTypeCapturer(Collection<ContentHolder> pContentTypeCapturer);

    void setContentTypeCapturer(ContentHolder pContentTypeCapturer);

    ContentHolder getOneContentTypeCapturer();

    boolean hasContentTypeCapturer();

    boolean isContentTypeCapturerValid();

    Collection<InvalidityReason> getContentTypeCapturerInvalidityReasons();

    void addFormatCapturer(ContentHolder pFormatCapturer);

    void removeFormatCapturer(ContentHolder pFormatCapturer);

    void removeFormatCapturer();

    Collection<ContentHolder> getFormatCapturer();

    void setFormatCapturer(Collection<ContentHolder> pFormatCapturer);

    void setFormatCapturer(ContentHolder pFormatCapturer);

    ContentHolder getOneFormatCapturer();

    boolean hasFormatCapturer();

    boolean isFormatCapturerValid();

    Collection<InvalidityReason> getFormatCapturerInvalidityReasons();

    void addFileNameCapturer(ContentHolder pFileNameCapturer);

    void removeFileNameCapturer(ContentHolder pFileNameCapturer);

    void removeFileNameCapturer();

    Collection<ContentHolder> getFileNameCapturer();

    void setFileNameCapturer(Collection<ContentHolder> pFileNameCapturer);

    void setFileNameCapturer(ContentHolder pFileNameCapturer);

    ContentHolder getOneFileNameCapturer();

    boolean hasFileNameCapturer();

    boolean isFileNameCapturerValid();

    Collection<InvalidityReason> getFileNameCapturerInvalidityReasons();

    /**
     * Unlike the capturer properties, the uploaded file is exposed as a single value, with no add,
     * remove-one, collection getter or getOne methods.
     */
    ContentHolder getUploadedFile();

    void setUploadedFile(ContentHolder pUploadedFile);

    void removeUploadedFile();

    boolean hasUploadedFile();

    boolean isUploadedFileValid();

    Collection<InvalidityReason> getUploadedFileInvalidityReasons();

}
