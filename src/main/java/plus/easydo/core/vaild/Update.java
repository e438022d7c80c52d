package plus.easydo.core.vaild;

/**
 *  @desc  修改校验分组
 */
public interface Update {
}
