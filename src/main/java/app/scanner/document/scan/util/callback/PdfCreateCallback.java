package app.scanner.document.scan.util.callback;

/**
 * Told whether the PDF was written, and where.
 */
public interface PdfCreateCallback {
    void onPdfCreated(Boolean response, String path);
}
