/*
 * Finds files by walking a directory tree depth-first through File.listFiles: searchSingleFile
 * stops at the first file whose name equals the given one ignoring case, while search gathers
 * every file whose name ends with a suffix. Both give nothing found (null or an empty list) when
 * the root is missing, is a plain file or cannot be read.
 */
package ctd.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileFinder {
    /**
     * 查找文件路径
     * @param root 文件根目录
     * @param nm 文件名
     */
    public static File searchSingleFile(File root,String nm){
        File match=null;
        String matchName=nm.toLowerCase();
        if(root.exists()&&!root.isFile()&&root.canRead()){
            for(File f:root.listFiles()){
                if(f.isDirectory()){
                    // A hit inside a subdirectory ends the scan at once, so which match wins
                    // depends on the order listFiles returns entries.
                    match=searchSingleFile(f,nm);
                    if(match!=null) break;
                }else if(f.getName().toLowerCase().equals(matchName)){
                    match=f;
                    break;
                }
            }
        }
        return match;
    }

    /**
     * 按后缀查找文件
     * @param root 文件根目录
     * @param postfix 后缀
     */
    public static List<File> search(File root,String postfix){
        List<File> results=new ArrayList<File>();
        if(root.exists()&&!root.isFile()&&root.canRead()){
            for(File f:root.listFiles()){
                if(f.isDirectory()){
                    results.addAll(search(f,postfix));
                }else if(f.getName().toLowerCase().endsWith(postfix.toLowerCase())){
                    results.add(f);
                }
            }
        }
        return results;
    }

    public static List<File> search(String root,String postfix){
        return search(new File(root),postfix);
    }
    public static void main(String args[]){
        File root = new File("E:/Dev/workspace/SSDev/WebRoot/WEB-INF/config/dictionary");
        File f=searchSingleFile(root,"hometown.xml");
        System.out.println(f);
    }
}
