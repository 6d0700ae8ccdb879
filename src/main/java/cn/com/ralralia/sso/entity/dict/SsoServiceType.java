package cn.com.ralralia.sso.entity.dict;

/**
 * SSO bin 接口的服务类型，用作请求文件名的前缀
 */
public enum SsoServiceType {
    SSOUSERINFO, FINDUSER, FINDUSERLIST, HASROLE, USERAPP, USERREGISTER, USERLOGIN, CHANGEPASSWORD, CHANGENICKNAME, CARDBINDING, FINDPASSWORD
}
