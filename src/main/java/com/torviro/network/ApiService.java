/*
 * Declares the Retrofit calls made against the backend. Most methods take the full endpoint
 * through @Url, resolved against the client's base URL and then rerouted by its interceptor, and
 * take the Authorization value per call. The multipart variants differ in what they send: one
 * file, an array of files with text fields, or files with fields already built as request bodies.
 * Form posts send a field map; getAllUsers has a fixed path and no header.
 */
package com.torviro.network;

import com.torviro.model.ChatList;
import com.torviro.model.CommonResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<CommonResponse> getData(@Url String url, @Header("Authorization") String authentication);

    @Multipart
    @POST
    Call<CommonResponse> uploadFile(@Url String url, @Part MultipartBody.Part file, @Header("Authorization") String authentication);

    @Multipart
    @POST
    Call<CommonResponse> uploadMultipart(@Url String url, @Part MultipartBody.Part[] files, @PartMap HashMap<String, String> parameters, @Header("Authorization") String authentication);

    /**
     * Suits fields that need their own media type, since each value is a prepared request body.
     */
    @Multipart
    @POST
    Call<CommonResponse> uploadMultipartWithBody(@Url String url, @Part MultipartBody.Part[] files, @PartMap HashMap<String, RequestBody> parameters, @Header("Authorization") String authentication);

    @FormUrlEncoded
    @POST
    Call<CommonResponse> postForm(@Url String url, @FieldMap HashMap<String, String> parameters, @Header("Authorization") String authentication);

    @FormUrlEncoded
    @POST("api/users/getAllUsers")
    Call<ChatList> getAllUsers(@Field("profileId") String profileId, @Field("profile_type_id") String profile_type_id);
}
