// Stand-in for IAAA's CSCT library, which no registry serves: it hands the work on to Apache SIS.
package iaaa.csct.iaaa;

import org.apache.sis.referencing.CRS;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.CoordinateOperation;
import org.opengis.util.FactoryException;

public class IAAACoordinateTransformationFactory {

	public CoordinateOperation createOperation(CoordinateReferenceSystem source, CoordinateReferenceSystem target)
			throws FactoryException {
		return CRS.findOperation(source, target, null);
	}

}
