// Stand-in for the maker's cloud APIs (stark.common.apis.ApiManager): the entry to the server stand-ins.
package stark.common.apis;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    private ApiManager() {
    }

    public static HumanApi humanApi() {
        return HUMAN_API;
    }
}
