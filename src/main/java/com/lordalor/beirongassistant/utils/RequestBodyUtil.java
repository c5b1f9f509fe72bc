/*
 * Wraps each string value of a map in an OkHttp RequestBody of type multipart/form-data, under the
 * same key, for use as multipart request parts.
 */
package com.lordalor.beirongassistant.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtil {

    /**
     * 创建RequestBody, 主要借助于Map集合及迭代器，构建 RequestBody，
     * "multipart/form-data, okhttp3请求要求的格式
     * @param stringMap
     * @return 以key对应RequestBody的Map
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String,String> stringMap ){
        Map<String, RequestBody> params = new HashMap<>();
        //对key值进行迭代遍历
        Iterator<String> iterator = stringMap.keySet().iterator();
        while(iterator.hasNext()){
            // A null value becomes an empty body instead of failing, so every input key appears in
            // the result.
            String key = iterator.next();

            //创建 RequestBody
            RequestBody requestBody = RequestBody
                    .create(
                            MediaType.parse("multipart/form-data"),
                            stringMap.get(key)==null?"":stringMap.get(key)
                    );
            params.put(key, requestBody);
        }

        return params;
    }

}
