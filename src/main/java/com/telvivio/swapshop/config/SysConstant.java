package com.telvivio.swapshop.config;

/**
 * Fixed addresses of the service. Stored image names become download URLs as
 * AVATAR_URL_PREFIX + type + "&&" + id + "&&" + name (see util.FileUtil). The web pages open in
 * WebViewActivity or through IMUIHelper.jumpRouter, which sends any "http" URL to the web view.
 * The hosts are the placeholder ones this build uses everywhere else (".example").
 */
public class SysConstant {

    public static final String AVATAR_URL_PREFIX = "http://upload.example:8080/download?file=";

    public static final String HELP_URL = "http://www.shop-rules.example/help.html";

    public static final String SCORE_URL = "http://www.shop-rules.example/rule_score.html";

    public static final String RULE_QUOTE = "http://www.shop-rules.example/rule_quote_goods.html";

    public static final String USER_SERVER = "http://www.shop-rules.example/user_service.html";

    public static final String BANNER_URL = "http://www.shop-rules.example/banner.html";
}
