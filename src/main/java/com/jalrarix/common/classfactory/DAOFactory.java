package com.jalrarix.common.classfactory;

import com.jalrarix.artran.dao.KchqpfDAObject;
import com.jalrarix.artran.dao.ThaiKchqpfDAObject;
import com.jalrarix.claims.dao.ClaimspaymentDAObject;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.dao.MTClaimsDAObject;
import com.jalrarix.claims.dao.ThaiClaimspaymentDAObject;
import com.jalrarix.claims.dao.ThaiKcldpfDAObject;
import com.jalrarix.claims.dao.ThaiKclmpfDAObject;
import com.jalrarix.claims.dao.ThaiMTClaimsDAObject;
import com.jalrarix.claims.shortfall.dao.KsfrpfDAObject;
import com.jalrarix.claims.shortfall.dao.ThaiKsfrpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.dao.ThaiKcerpfDAObject;
import com.jalrarix.policy.cert.dao.ThaiKcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.substandard.dao.MTKsstpfDAObject;
import com.jalrarix.policy.cert.substandard.dao.ThaiKsstpfDAObject;
import com.jalrarix.policy.cert.substandard.dao.ThaiMTKsstpfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.dao.ThaiChdrpfDAObject;
import com.jalrarix.policy.dao.ThaiMTPolicyDAObject;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.invoice.dao.ThaiKinhpfDAObject;
import com.jalrarix.policy.premium.dao.MTKptxpfDAObject;
import com.jalrarix.policy.premium.dao.ThaiMTKptxpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.policy.schedule.dao.ThaiKschpfDAObject;

import java.sql.Connection;

/**
 * Hides CommonDAOFactory's static methods of the same signature and returns Thai subclasses typed
 * as the base classes, so callers keep the base types. Static methods are hidden, not overridden,
 * so the Thai type is produced only when the call names DAOFactory; through CommonDAOFactory only
 * newMTPolicyDAObject() yields one. Any signature not redeclared here resolves to the base method
 * and returns a base object even via DAOFactory. To switch another type, redeclare each form with
 * its exact signature.
 */
public class DAOFactory extends CommonDAOFactory {

	/**
	 * Constructor.
	 */
	public DAOFactory() {
		// Chains to CommonDAOFactory; no state is kept.
		super();
	}
	
	/**
	 * Create a new MTKptxpfDAOBject object without intializing it.
	 * @return A MTKptxpf object.
	 */
	public static MTKptxpfDAObject newMTKptxpfDAObject()
	throws ApplicationException {
		// Declared return type is the base class, so callers need not know the concrete Thai type.
		return new ThaiMTKptxpfDAObject();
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
		// The local is typed as the Thai class but is returned as MTKptxpfDAObject.
		ThaiMTKptxpfDAObject mo = new ThaiMTKptxpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
		
	
	/**
	 * Create a new KcerpfDAOBject object without intializing it.
	 * @return A KcerpfDAOBject object.
	 */
	public static KcerpfDAObject newKcerpfDAObject()
	throws ApplicationException {
		return new ThaiKcerpfDAObject();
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
		// The local is typed as the base class. If ThaiKcerpfDAObject overrides initVariable, that
		// override still runs, since the call dispatches on the runtime object.
		KcerpfDAObject mo = new ThaiKcerpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	
	/**
	 * There is no no-argument form for this type in either class.
	 */
	public static MTKsstpfDAObject newMTKsstpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		ThaiMTKsstpfDAObject mo = new ThaiMTKsstpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * CommonDAOFactory has no no-argument Ksstpf form, so this exists only when the call names
	 * DAOFactory.
	 */
	public static KsstpfDAObject newKsstpfDAObject()
	throws ApplicationException {
		return new ThaiKsstpfDAObject();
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
		ThaiKsstpfDAObject mo = new ThaiKsstpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new KinhpfDAOBject object without intializing it.
	 * @return A KinhpfDAOBject object.
	 */
	public static KinhpfDAObject newKinhpfDAObject()
	throws ApplicationException {
		return new ThaiKinhpfDAObject();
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
		ThaiKinhpfDAObject mo = new ThaiKinhpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new ThaiKschpfDAOBject object without intializing it.
	 * @return A ThaiKschpfDAOBject object.
	 */
	public static KschpfDAObject newThaiKschpfDAObject()
	throws ApplicationException {
		// This name hides nothing in CommonDAOFactory. DAOFactory.newKschpfDAObject still returns
		// the plain base object, and the Thai schedule object is reached only through this name.
		return new ThaiKschpfDAObject();
	}

	/**
	 * Create a new ThaiKschpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A ThaiKschpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KschpfDAObject newThaiKschpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		ThaiKschpfDAObject to = new ThaiKschpfDAObject();
		to.initVariable(sctx,connection);
		return to;
	}
	
	/**
	 * Create a new ChdrpfDAOBject object without intializing it.
	 * @return A ChdrpfDAOBject object.
	 */
	public static ChdrpfDAObject newChdrpfDAObject()
	throws ApplicationException {
		return new ThaiChdrpfDAObject();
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
		ThaiChdrpfDAObject mo = new ThaiChdrpfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
	}
	
	/**
	 * Create a new MTPolicyDAOBject object without intializing it.
	 * @return A MTPolicyDAOBject object.
	 */
	public static MTPolicyDAObject newMTPolicyDAObject()
	throws ApplicationException {
			// CommonDAOFactory's no-argument newMTPolicyDAObject delegates here, so both classes
			// return this object for that call.
			return new ThaiMTPolicyDAObject();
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
		ThaiMTPolicyDAObject mo = new ThaiMTPolicyDAObject();
		mo.initVariable(sctx,connection);
		return mo;
		
		}
	
	
		/**
		 * Create a new KclimpfDAOBject object without intializing it.
		 * @return A KclimpfDAOBject object.
		 */
		public static KclmpfDAObject newKclmpfDAObject()
		throws ApplicationException {
			return new ThaiKclmpfDAObject();
		}
		
		/**
		 * Create a new KclimpfDAOBject object for a specific Session Context.
		 * @param sctx A SessionContext object that identifies the
		 * caller.
		 * @param connection A Connection object for the caller.
		 * @return A KclmpfDAOBject object.
		 * @throws ApplicationException when an error occurs.
		 */
		public static KclmpfDAObject newKclmpfDAObject(
				SessionContext sctx,
				Connection connection)
		throws ApplicationException{
			ThaiKclmpfDAObject mo = new ThaiKclmpfDAObject();
			mo.initVariable(sctx,connection);
			return mo;
		}
		/**
		 * Create a new MTClaimDAOBject object without intializing it.
		 * @return A MTClaimsDAOBject object.
		 */
		public static MTClaimsDAObject newMTClaimsDAObject()
		throws ApplicationException {
			return new ThaiMTClaimsDAObject();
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
			ThaiMTClaimsDAObject mo = new ThaiMTClaimsDAObject();
			mo.initVariable(sctx,connection);
			return mo;
		}
	
	/**
	 * Create a new KchqpfDAOObject object without intializing it.
	 * @return A KchqpfDAOObject object.
	 */
	public static KchqpfDAObject newKchqpfDAObject()
	throws ApplicationException {
		return new ThaiKchqpfDAObject();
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
		ThaiKchqpfDAObject ko = new ThaiKchqpfDAObject();
		ko.initVariable(sctx,connection);
		return ko;
	}
	
	/**
	 * Create a new KsfrpfDAOBject object for a specific Session Context.
	 * @param sctx A SessionContext object that identifies the
	 * caller.
	 * @param connection A Connection object for the caller.
	 * @return A KsfrpfDAOBject object.
	 * @throws ApplicationException when an error occurs.
	 */
	public static KsfrpfDAObject newKsfrpfDAObject(
			SessionContext sctx,
			Connection connection)
	throws ApplicationException{
		// The session and connection go to the constructor instead of initVariable, so any binding
		// happens during construction. Only DAOFactory offers a Ksfrpf factory.
		return new ThaiKsfrpfDAObject(sctx,connection);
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
		// Only the two-argument form is hidden; the no-argument call still resolves to
		// CommonDAOFactory and returns ClaimspaymentDAObject.
		ThaiClaimspaymentDAObject mo = new ThaiClaimspaymentDAObject();
		mo.initVariable(sctx,connection);
		return mo;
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
		// Only the two-argument form is hidden; the no-argument call still returns KcrepfDAObject
		// from CommonDAOFactory.
		KcrepfDAObject mo = new ThaiKcrepfDAObject();
		mo.initVariable(sctx,connection);
		return mo;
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
		
		// Binds through the constructor, unlike CommonDAOFactory's version, which calls
		// initVariable on a KcldpfDAObject.
		return new ThaiKcldpfDAObject(sctx,connection);
	}
	
}
