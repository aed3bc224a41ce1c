/*
 * Thin Gson wrappers that turn JSON text into a nested string map, a reflective Type or a class,
 * and objects back into JSON. Each parse returns null without calling Gson when
 * StringUtil.isTrimBlank reports the input blank; a new Gson is built per call.
 */
package com.quarenex.orangenews.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtil {


    public static Map<String,Map<String,String[]>> json2Map(String json){
        Map<String,Map<String,String[]>> result = null;
        if(!StringUtil.isTrimBlank(json)){
            // The TypeToken subclass keeps the generic arguments, e.g. {"a":{"b":["x"]}} yields
            // key a mapping b to a one-element array.
            Type type = new TypeToken<Map<String,Map<String,String[]>>>(){}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json,type);
        }
        return result;
    }

    public static <T> T json2Any(String json,Type type){
        T result = null;
        if(!StringUtil.isTrimBlank(json)){
            Gson gson = new Gson();
            result = gson.fromJson(json,type);
        }
        return result;
    }

    public static <T> T json2Obj(String json,Class<T> clazz){
        T result = null;
        if(!StringUtil.isTrimBlank(json)){
            Gson gson = new Gson();
            result = gson.fromJson(json,clazz);
        }
        return result;
    }

    public static String toJson(Object obj){
        Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
