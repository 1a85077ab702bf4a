/*
 * String-to-String parameter map; with stores one pair and returns this map, so calls chain in one
 * expression.
 */
package com.briratro.lzn.volley;

import java.util.HashMap;

public class ApiParams extends HashMap<String, String>{

    private static final long serialVersionUID = 8112047472727256876L;
    
    public ApiParams add() {
        return this;  
    }
    
    public ApiParams with(String key, String value) {  
        put(key, value);  
        return this;  
    } 

}
