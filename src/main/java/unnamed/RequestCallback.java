/*
 * Retrofit callback split into a failure with its Throwable and a received response.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

public interface RequestCallback<T> {
    void onFailure(Call<T> call, Throwable throwable);

    void onSuccess(Call<T> call, Response<T> response);
}
