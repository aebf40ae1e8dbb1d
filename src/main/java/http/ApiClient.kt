package http

/** The HTTP client, under the name the upload definitions (app.di18) ask Koin for ("DOCUMENT_UPLOAD_HTTP_CLIENT"). */
typealias ApiClient = okhttp3.OkHttpClient
