package com.torviro.network;

import com.torviro.model.ChatList;
import com.torviro.model.CommonResponse;

import java.util.HashMap;

import p.b0;
import p.f0;

import retrofit2.z.f_2;
import retrofit2.z.i_2;
import retrofit2.z.l_2;
import retrofit2.z.o_2;
import retrofit2.z.q_2;
import retrofit2.z.r_2;
import retrofit2.z.y;

public interface ApiService {

    @f_2
    retrofit2.d_2<CommonResponse> getData(@y String url, @i_2("Authorization") String authentication);

    @l_2
    @o_2
    retrofit2.d_2<CommonResponse> uploadFile(@y String url, @q_2 b0.c file, @i_2("Authorization") String authentication);

    @l_2
    @o_2
    retrofit2.d_2<CommonResponse> uploadMultipart(@y String url, @q_2 b0.c[] files, @r_2 HashMap<String, String> parameters, @i_2("Authorization") String authentication);

    @l_2
    @o_2
    retrofit2.d_2<CommonResponse> uploadMultipartWithBody(@y String url, @q_2 b0.c[] files, @r_2 HashMap<String, f0> parameters, @i_2("Authorization") String authentication);

    @retrofit2.z.e_2
    @o_2
    retrofit2.d_2<CommonResponse> postForm(@y String url, @retrofit2.z.d_2 HashMap<String, String> parameters, @i_2("Authorization") String authentication);

    @retrofit2.z.e_2
    @o_2("http://203.0.113.10:5000/api/users/getAllUsers")
    retrofit2.d_2<ChatList> getAllUsers(@retrofit2.z.c("profileId") String profileId, @retrofit2.z.c("profile_type_id") String profile_type_id);
}
