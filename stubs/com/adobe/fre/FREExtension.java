// Stand-in for the AIR runtime's FREExtension: the initializer class that the extension descriptor names.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
