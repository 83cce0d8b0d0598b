package com.jalrarix.policy.cert.substandard.dao;

/**
 * The substandard DAO that DAOFactory gives out: KsstpfDAObject as it is.
 */
public class ThaiKsstpfDAObject extends KsstpfDAObject {
}
