package com.jalrarix.policy.cert.dao;

/**
 * The certificate DAO that DAOFactory gives out: KcerpfDAObject as it is.
 */
public class ThaiKcerpfDAObject extends KcerpfDAObject {
}
