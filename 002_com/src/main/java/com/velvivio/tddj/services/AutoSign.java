/*
 * Writes and removes user signature rows in pf_usersign over a plain JDBC connection supplied by
 * the caller. The order of calls matters: setConn comes first, then delSign or sign as needed, and
 * colseConn last, which closes both the statement and the connection. delSign and sign share the
 * single statement field, each closing the previous statement before preparing its own. SQL errors
 * are printed, not thrown.
 */
package com.velvivio.tddj.services;

import com.gtis.common.util.UUIDGenerator;
import com.velvivio.tddj.services.interf.IAutoSign;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

// Each caller gets its own instance, since the connection and statement are held in fields.
@Service
@Scope("prototype")
public class AutoSign implements IAutoSign{
    /**
     * Owned by this instance once set, because colseConn closes it.
     */
    private Connection conn=null;
    /**
     * Holds only the most recent prepared statement, whichever method created it.
     */
    private PreparedStatement upps=null;

    public void setConn(Connection con){
        conn=con;
    }

    public void delSign(String projectId){
        String delSql="delete from pf_usersign where pro_id=?";
        try {
            // Closes the statement left by an earlier call before the field is reassigned, so at
            // most one statement is open at a time.
            if(upps!=null) upps.close();
            upps=conn.prepareStatement(delSql);
            upps.setString(1, projectId);
            upps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public String sign(String projectId,String user){
        // Generated before the insert because the same id is bound into the row and returned to
        // the caller.
        String sign_id=UUIDGenerator.generate();
        // Copies user_name and user_sign from pf_user rows whose user_name equals the given user,
        // with sign_type '2'. If no pf_user row matches, nothing is inserted, but sign_id is still
        // returned.
        String sql="insert into pf_usersign(sign_id, sign_name, sign_date, sign_pic, sign_type, pro_id) " +
                "(select ?,user_name,sysdate,user_sign,'2',? from pf_user " +
                "where user_name=?)";
        try {
            if(upps!=null) upps.close();
            upps=conn.prepareStatement(sql);
            upps.setString(1, sign_id);
            upps.setString(2, projectId);
            upps.setString(3, user);
            upps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
            // A null result tells the caller that the insert raised a SQLException.
            return null;
        }
        return sign_id;
    }
    /**
     * Each close sits in its own try, so a failure closing the statement still lets the connection
     * close.
     */
    public void colseConn()
    {
        try {
            if(upps!=null) upps.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }try {
            conn.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
