package com.jalrarix.policy.cert.substandard.dao;

/**
 * The substandard listing DAO that DAOFactory gives out: MTKsstpfDAObject as it is.
 */
public class ThaiMTKsstpfDAObject extends MTKsstpfDAObject {
}
