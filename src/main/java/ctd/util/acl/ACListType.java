/*
 * Names the two access-list modes, white list and black list.
 */
package ctd.util.acl;

public enum ACListType {
    /**
     * 白名单
     */
    whiteList,
    /**
     * 黑名单
     */
    blackList
}
