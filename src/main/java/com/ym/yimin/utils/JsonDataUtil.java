package com.ym.yimin.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 文件描述：读取assets中的json并解析
 */
public class JsonDataUtil {

    /**
     * 读取assets目录下的文件，读取失败时返回已读到的内容
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 把json数组解析成对象列表
     */
    public static <T> ArrayList<T> parseData(String result, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(result).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
