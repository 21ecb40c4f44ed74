/*
 * Declares callback c: ˊ receives a string map, ˎ receives an error string.
 */
package com.appsflyer;

import java.util.Map;

final class s {
    interface c {
        void ˊ(Map<String, String> map);
        void ˎ(String error);
    }
}
