package com.jalrarix.policy.cert.dao;

/**
 * The certificate plan DAO that DAOFactory gives out: KcrepfDAObject as it is.
 */
public class ThaiKcrepfDAObject extends KcrepfDAObject {
}
