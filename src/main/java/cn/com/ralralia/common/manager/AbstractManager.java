/*
 * Empty abstract base type with no members; subclasses inherit only the type.
 */
package cn.com.ralralia.common.manager;

public abstract class AbstractManager {

}
