package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    private static RestClient instance = null;

    /**
     * Built on the first call and reused afterwards; both timeouts are 15 seconds, and every
     * request passes through NoCacheInterceptor.
     */
    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient.a().a("http://videos.example/video_status_api/").a(new HttpClient.a().b(15L, TimeUnit.SECONDS).a(15L, TimeUnit.SECONDS).a(new NoCacheInterceptor()).a()).a(ConverterFactory.a()).a();
        }
        return instance;
    }

    static class NoCacheInterceptor implements HttpInterceptor {
        @Override
        public HttpResponse intercept(HttpInterceptor.a chain) throws IOException {
            HttpRequest request = chain.a();
            request.e().b("Cache-Control", "no-cache");
            return chain.a(request);
        }
    }
}
