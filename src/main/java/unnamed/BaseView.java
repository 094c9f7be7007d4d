package unnamed;

/**
 * Loading, no-data and error callbacks shared by the sleep page's views.
 */
public interface BaseView {
    void hideLoadingView();

    void showEmpty();

    void showLoading();

    /** code: BaseResponse.CODE_NO_DATA for no data, ApiClient.CODE_NO_CONNECTION, or another failure. */
    void showNetError(int code);
}
