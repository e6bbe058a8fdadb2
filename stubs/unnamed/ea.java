/*
 * The image loader that the adapters call as ea.b(context).a(imageUrl).a(imageView), written from
 * that call; the loading itself is Glide 3.7.0's. See README.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ea {

    private final RequestManager requestManager;

    private ea(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** A loader for the context. */
    public static ea b(Context context) {
        return new ea(Glide.with(context));
    }

    /** A request for the image at the URL. */
    public Request a(String url) {
        return new Request(requestManager.load(url));
    }

    public static class Request {

        private final DrawableTypeRequest<String> request;

        Request(DrawableTypeRequest<String> request) {
            this.request = request;
        }

        /** Loads the image into the view. */
        public void a(ImageView imageView) {
            request.into(imageView);
        }
    }
}
