// Stand-in for IAAA's CSCT library, which no registry serves: it hands the work on to Apache SIS.
package iaaa.csct.iaaa;

import org.apache.sis.referencing.CRS;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.util.FactoryException;

public class IAAACRSFactory {

	private static final IAAACRSFactory INSTANCE = new IAAACRSFactory();

	public static IAAACRSFactory getInstance() {
		return INSTANCE;
	}

	public CoordinateReferenceSystem createCoordinateReferenceSystem(String code) throws FactoryException {
		return CRS.forCode(code);
	}

}
