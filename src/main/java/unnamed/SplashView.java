/*
 * Receives SplashPresenter's config values, or a failure that carries no code.
 */
package unnamed;

public interface SplashView {
    void loadFail();

    void setDataSuccess(String url, boolean isBeian, boolean isShow);
}
