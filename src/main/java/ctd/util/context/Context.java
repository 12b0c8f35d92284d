/*
 * Holds named values plus named subcontexts and resolves dotted names through them: a name like
 * "a.b.c" picks the subcontext "a" and hands "b.c" to it, while a name with no dot, or one
 * starting with a dot, works on this context's own values. A shared top-level context lives in
 * static fields; the two-argument constructor sets it, and every later no-argument construction
 * registers it in its own subcontext map under topCtxName.
 */
package ctd.util.context;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 上下文 key格式：[包名.]属性值
 */
public class Context implements Serializable {

	private static final long serialVersionUID = -1092367956141619612L;

    //全局上下文，applicationContext
    public static final String APP_CONTEXT = "$applicationContext";
    //Http会话 web
    public static final String WEB_SESSION = "$webSession";
    //Http请求 web
    public static final String HTTP_REQUEST = "$httpRequest";
    //Http返回 web
    public static final String HTTP_RESPONSE = "$httpResponse";
    //dbSession
    public static final String DB_SESSION = "$dbSession";
    //来源领域
    public static final String FROM_DOMAIN = "$fromDomain";
    //Client Ip Address
    public static final String CLIENT_IP_ADDRESS = "$ClientIpAddress";
    //用户角色Token
    public  static final String USER_ROLE_TOKEN = "$userRoleToken";
    //请求领域域深度
    public static final String REQUEST_APPNODE_DEEP = "$requestAppNodeDeep";
    //请求领域的全路径（包括领域的上级领域）
    public static final String REQUEST_UNIT_DEEP = "$requestUnitDeep";
    //表达式依赖bean名的上下文
    public static final String EXP_BEAN = "$exp";
    //entity用的上下文
    public static final String ENTITY_CONTEXT = "$r";
    //顶级命名名称
    public static String topCtxName = null;
    //顶级上下文
    private static Context topCtx = null;


    /**
     * Sets the static top context for all Context objects, so later no-argument instances register
     * this ctx too; ctxs is already usable here because field initializers run before the
     * constructor body.
     */
    public Context(String name,Context ctx){
        topCtxName = name;
        topCtx = ctx;
        ctxs.put(topCtxName,topCtx);
    }

    /**
     * Before any two-argument construction topCtx is null and nothing is registered.
     */
    public Context(){
        if(topCtx != null){
            ctxs.put(topCtxName,topCtx);
        }
    }

    public void setCtxValues(HashMap<String,Object> values){
        this.values.putAll(values);
    }

    /**
     * Returns the live map, so changes made through it change this context's subcontexts.
     */
    public HashMap<String,Context> getSubCtxs(){
        return this.ctxs;
    }

    /**
     * Merges into the existing map; entries with the same name are overwritten and the others are
     * kept.
     */
    public void setSubCtxs(HashMap<String,Context> ctxs){
        this.ctxs.putAll(ctxs);
    }

    public void putCtx(String name,Context ctx){
        ctxs.put(name,ctx);
    }

    public boolean hasCtx(String name){
        int p = name.indexOf(".");
        if(p>0){
            String pkName = name.substring(0,p);
            name = name.substring(p+1);
            if(ctxs.containsKey(pkName)){
                return ctxs.get(pkName).hasCtx(name);
            }
            return false;
        }else{
            return ctxs.containsKey(name);
        }
    }

    /**
     * With a dotted name whose first part names no subcontext, the value is dropped without error.
     */
    public void put(String name,Object value){
        int p = name.indexOf(".");
        if(p>0){
            String pkName = name.substring(0,p);
            name = name.substring(p+1);
            if(ctxs.containsKey(pkName)){
                ctxs.get(pkName).put(name,value);
            }
        }else{
            values.put(name,value);
        }
    }

    public boolean has(String name){
        int p = name.indexOf(".");
        if(p>0){
            String pkName = name.substring(0,p);
            name = name.substring(p+1);
            if(ctxs.containsKey(pkName)){
                return ctxs.get(pkName).has(name);
            }
            return false;
        }else{
            return values.containsKey(name);
        }
    }

    /**
     * Returns "" for a missing or null value, whereas the two-argument overload returns the string
     * "null"; the get call here dispatches to a subclass override when there is one.
     */
    public String value(String name){
        Object v = get(name,null);
        return v!=null?String.valueOf(v):"";
    }
    public String value(String name,HashMap<String,Object> arg){
        return String.valueOf(get(name,arg));
    }

    public Object get(String name){
        return get(name,null);
    }

    public Object get(String name,HashMap<String,Object> arg){
        if(name==null){
            return null;
        }
        int p = name.indexOf(".");
        if(p>0){
            String pkName = name.substring(0,p);
            name = name.substring(p+1);
            if(ctxs.containsKey(pkName)){
                return ctxs.get(pkName).get(name,arg);
            }
        }
        if(values.containsKey(name)){
            return values.get(name);
        }
        return null;
    }
	/**
	 * 上下文实际的存放数据
	 */
    protected HashMap<String,Object> values=new HashMap<String,Object>();
	/**
	 * 子上下文
	 */
    protected HashMap<String,Context> ctxs=new HashMap<String,Context>();

}
