package com.jalrarix.common.classfactory;

import com.jalrarix.artran.dao.KchqpfDAObject;
import com.jalrarix.claims.dao.ClaimspaymentDAObject;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.dao.MTClaimsDAObject;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KuwrpfDAObject;
import com.jalrarix.policy.cert.substandard.dao.MTKsstpfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.premium.dao.MTKptxpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.policy.schedule.dao.ScheduleHeaderDAO;

import java.sql.Connection;

/**
 * Static factory for the base DAO objects. Most types have up to two forms: a no-argument form,
 * and a form taking the session context and connection that calls initVariable before returning.
 * The methods are static, so DAOFactory hides them rather than overriding them. The version that
 * runs is fixed at compile time by the class named in the call, so a call naming CommonDAOFactory
 * gets these base types, except where a method here delegates. Neither argument is checked for
 * null here; both pass straight to initVariable. The factory never opens, closes or keeps the
 * connection, so the caller keeps ownership of it.
 */
public class CommonDAOFactory {

	/**
	 * Constructor.
	 */
	public CommonDAOFactory() {
		// Every factory method is static, so an instance carries no state; DAOFactory's
		// constructor chains here.
		super();
	}
	
	/**
	 * Create a new MTKptxpfDAOBject object without intializing it.
	 * @return A MTKptxpf object.
	 */
	public static MTKptxpfDAObject newMTKptxpfDAObject()
	throws ApplicationException {
		// Returned without the initVariable call that the two-argument form makes.
		return new MTKptxpfDAObject();
	}
	
	/**
	 * Create a new MTKptxpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A MTKptxpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static MTKptxpfDAObject newMTKptxpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// Construction and binding are separate steps. If initVariable throws, the exception
		// propagates and the new object is dropped, so this overload never hands back an object
		// that was not bound. The same holds for every two-argument method below.
		MTKptxpfDAObject mo = new MTKptxpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KclimpfDAOBject object without intializing it.
	 * @return A KclimpfDAOBject object.
	 */
	public static KclmpfDAObject newKclmpfDAObject()
	throws ApplicationException {
		return new KclmpfDAObject();
	}
	
	/**
	 * Create a new KclimpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KclimpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KclmpfDAObject newKclmpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KclmpfDAObject mo = new KclmpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new ClaimspaymentDAObject object without intializing it.
	 * @return A ClaimspaymentDAObject object.
	 */
	public static ClaimspaymentDAObject newClaimspaymentDAObject()
	throws ApplicationException {
		// DAOFactory does not redeclare this no-argument form.
		// DAOFactory.newClaimspaymentDAObject() therefore resolves here and returns the base
		// class, while the two-argument call through DAOFactory returns ThaiClaimspaymentDAObject.
		return new ClaimspaymentDAObject();
	}
	
	/**
	 * Create a new ClaimspaymentDAObject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A ClaimspaymentDAObject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static ClaimspaymentDAObject newClaimspaymentDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		ClaimspaymentDAObject mo = new ClaimspaymentDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	
	/**
	 * Create a new KcerpfDAOBject object without intializing it.
	 * @return A KcerpfDAOBject object.
	 */
	public static KcerpfDAObject newKcerpfDAObject()
	throws ApplicationException {
		return new KcerpfDAObject();
	}

	/**
	 * Create a new KcerpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KcerpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KcerpfDAObject newKcerpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KcerpfDAObject mo = new KcerpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	
	/**
	 * Create a new KcrepfDAOBject object without intializing it.
	 * @return A KcrepfDAOBject object.
	 */
	public static KcrepfDAObject newKcrepfDAObject()
	throws ApplicationException {
		// DAOFactory does not redeclare this no-argument form either. A no-argument call through
		// DAOFactory returns KcrepfDAObject, while the two-argument call returns
		// ThaiKcrepfDAObject.
		return new KcrepfDAObject();
	}

	/**
	 * Create a new KcrepfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KcrepfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KcrepfDAObject newKcrepfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KcrepfDAObject mo = new KcrepfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	
	/**
	 * Create a new KsstpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KsstpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KsstpfDAObject newKsstpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// Only the two-argument form exists here; the no-argument form is declared only in
		// DAOFactory.
		KsstpfDAObject mo = new KsstpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KgnppfDAOBject object without intializing it.
	 * @return A KgnppfDAOBject object.
	 */
	public static KgnppfDAObject newKgnppfDAObject()
	throws ApplicationException {
		// Not redeclared in DAOFactory, so both forms return KgnppfDAObject even when called
		// through DAOFactory.
		return new KgnppfDAObject();
	}

	/**
	 * Create a new KgnppfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KgnppfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KgnppfDAObject newKgnppfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KgnppfDAObject mo = new KgnppfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KinhpfDAOBject object without intializing it.
	 * @return A KinhpfDAOBject object.
	 */
	public static KinhpfDAObject newKinhpfDAObject()
	throws ApplicationException {
		return new KinhpfDAObject();
	}

	/**
	 * Create a new KinhpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KinhpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KinhpfDAObject newKinhpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KinhpfDAObject mo = new KinhpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new MTKsstpfDAOObject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A MTKsstpfDAObject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static MTKsstpfDAObject newMTKsstpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// Only a two-argument form exists, here and in DAOFactory.
		MTKsstpfDAObject mo = new MTKsstpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	  * Create a new ScheduleHeaderDAO object without intializing it.
	  * @return A ScheduleHeaderDAO object.
	  */
	 public static ScheduleHeaderDAO newScheduleHeaderDAO()
	 throws ApplicationException {
	// Not redeclared in DAOFactory, so both forms return ScheduleHeaderDAO whichever class is
	// named.
	return new ScheduleHeaderDAO();
	}

	/**
	 * Create a new ScheduleHeaderDAO object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A ScheduleHeaderDAO object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static ScheduleHeaderDAO newScheduleHeaderDAO(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		ScheduleHeaderDAO mo = new ScheduleHeaderDAO();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KschpfDAOBject object without intializing it.
	 * @return A KschpfDAOBject object.
	 */
	public static KschpfDAObject newKschpfDAObject()
	throws ApplicationException {
		// DAOFactory's schedule methods use a different name (newThaiKschpfDAObject).
		// DAOFactory.newKschpfDAObject therefore still resolves here and returns the base class.
		return new KschpfDAObject();
	}

	/**
	 * Create a new KschpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KschpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KschpfDAObject newKschpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KschpfDAObject mo = new KschpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KptxpfDAOBject object without intializing it.
	 * @return A KptxpfDAOBject object.
	 */
	public static KptxpfDAObject newKptxpfDAObject()
	throws ApplicationException {
		// Not redeclared in DAOFactory; both forms return KptxpfDAObject whichever class is named.
		return new KptxpfDAObject();
	}

	/**
	 * Create a new KptxpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KptxpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KptxpfDAObject newKptxpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KptxpfDAObject mo = new KptxpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KuwrpfDAOBject object without intializing it.
	 * @return A KuwrpfDAOBject object.
	 */
	public static KuwrpfDAObject newKuwrpfDAObject()
	throws ApplicationException {
		// Not redeclared in DAOFactory; both forms return KuwrpfDAObject whichever class is named.
		return new KuwrpfDAObject();
	}

	/**
	 * Create a new KuwrpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KuwrpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KuwrpfDAObject newKuwrpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		KuwrpfDAObject mo = new KuwrpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new ClntpfDAOBject object without intializing it.
	 * @return A ClntpfDAOBject object.
	 */
	public static ClntpfDAObject newClntpfDAObject()
	throws ApplicationException {
		// Not redeclared in DAOFactory; both forms return ClntpfDAObject whichever class is named.
		return new ClntpfDAObject();
	}

	/**
	 * Create a new ClntpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A ClntpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static ClntpfDAObject newClntpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		ClntpfDAObject mo = new ClntpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
		
	/**
	 * Create a new ChdrpfDAOBject object without intializing it.
	 * @return A ChdrpfDAOBject object.
	 */
	public static ChdrpfDAObject newChdrpfDAObject()
	throws ApplicationException {
		// DAOFactory hides both forms and returns ThaiChdrpfDAObject; a call naming this class
		// gets the base object.
		return new ChdrpfDAObject();
	}

	/**
	 * Create a new ChdrpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A ChdrpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static ChdrpfDAObject newChdrpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		ChdrpfDAObject mo = new ChdrpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new MTPolicyDAOBject object without intializing it.
	 * @return A MTPolicyDAOBject object.
	 */
	public static MTPolicyDAObject newMTPolicyDAObject()
	throws ApplicationException {
		// Unlike every other no-argument method here, this one delegates to the subclass. Even
		// through CommonDAOFactory it returns whatever DAOFactory.newMTPolicyDAObject builds, a
		// ThaiMTPolicyDAObject.
		return DAOFactory.newMTPolicyDAObject();
	}
	
	/**
	 * Create a new MTPolicyDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A MTPolicyDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static MTPolicyDAObject newMTPolicyDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// The two-argument form builds the base class itself, so through CommonDAOFactory the two
		// overloads return different concrete types.
		MTPolicyDAObject mo = new MTPolicyDAObject();
		mo.initVariable(sctx,connection);
		return mo;
		
		}	
			
	
	/**
	 * Create a new MTClaimsDAOBject object without intializing it.
	 * @return A MTClaimsDAOBject object.
	 */
	public static MTClaimsDAObject newMTClaimsDAObject()
	throws ApplicationException {
		return new MTClaimsDAObject();
	}
	
	/**
	 * Create a new MTClaimsDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A MTClaimsDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static MTClaimsDAObject newMTClaimsDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		MTClaimsDAObject mo = new MTClaimsDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	/**
	 * Create a new KchqpfDAOObject object without intializing it.
	 * @return A KchqpfDAOObject object.
	 */
	public static KchqpfDAObject newKchqpfDAObject()
	throws ApplicationException {
		return new KchqpfDAObject();
	}

	/**
	 * Create a new KchqpfDAOObject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KchqpfDAOObject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KchqpfDAObject newKchqpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// Same two-step pattern as the other two-argument methods, with the local named ko.
		KchqpfDAObject ko = new KchqpfDAObject();
		ko.initVariable(sctx,connection);
		return ko;
	}
	
	
	/**
	 * Create a new kcldpfDAOObject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KcldpfDAObject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KcldpfDAObject newKcldpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// Only the two-argument form exists. DAOFactory's version binds through the constructor
		// instead of initVariable.
		KcldpfDAObject mo = new KcldpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	
	
}
