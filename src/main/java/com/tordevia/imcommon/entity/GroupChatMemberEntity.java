/*
 * Holds a list of V2TIMGroupMemberFullInfo and offers a helper that builds such an object from a
 * lower-level GroupMemberInfo. The helper and the list are independent, since getInfoMember
 * neither reads nor writes listDatas.
 */
package com.tordevia.imcommon.entity;

import com.tencent.imsdk.group.GroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class GroupChatMemberEntity implements Serializable {

    private List<V2TIMGroupMemberFullInfo> listDatas;

    // The SDK keeps setGroupMemberInfo non-public on the parent class, so it is invoked reflectively.
    public V2TIMGroupMemberFullInfo getInfoMember(GroupMemberInfo groupMemberInfo) {
        try {
            V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
            // getDeclaredMethod searches only the direct superclass of V2TIMGroupMemberFullInfo,
            // so the lookup throws NoSuchMethodException if the SDK renames setGroupMemberInfo or
            // declares it on a different class.
            Class<?> parentClass = V2TIMGroupMemberFullInfo.class.getSuperclass();
            Method method = parentClass.getDeclaredMethod("setGroupMemberInfo", GroupMemberInfo.class);
            method.setAccessible(true);
            method.invoke(info, groupMemberInfo);
            method.setAccessible(false);
            return info;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return new V2TIMGroupMemberFullInfo();
    }


    public List<V2TIMGroupMemberFullInfo> getListDatas() {
        return listDatas;
    }

    public void setListDatas(List<V2TIMGroupMemberFullInfo> listDatas) {
        this.listDatas = listDatas;
    }
}
