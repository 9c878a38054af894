package com.sylerio.coordinatetransformation;

import iaaa.csct.iaaa.IAAACRSFactory;
import iaaa.csct.iaaa.IAAACoordinateTransformationFactory;

import java.util.HashMap;
import java.util.Map;

import org.opengis.util.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public class Transformer {

	private static Map<String, MathTransform> mathTransforms = new HashMap<String, MathTransform>();

	private static IAAACRSFactory crsFactory = IAAACRSFactory.getInstance();

	private static IAAACoordinateTransformationFactory coordinateTransformationFactory = new IAAACoordinateTransformationFactory();

	/**
	 * It looks up the transformation between both systems, creating it when
	 * it is not registered. EPSG:4326 is handled as EPSG:4258.
	 *
	 * @param sourceCrs
	 * @param targetCrs
	 * @return math transform
	 */
	public static MathTransform findMathTransform(String sourceCrs, String targetCrs) {

		// The lookup key joins both codes with a dash, so "23030" to "25830" is looked up as
		// "23030-25830".
		MathTransform mathTransform = mathTransforms.get(sourceCrs + "-" + targetCrs);

		if (mathTransform == null) {

			try {

				CoordinateReferenceSystem crsT = null;
				// Codes arrive bare, without the "EPSG:" prefix. Only the exact string "4326" is
				// swapped for 4258, so a request for 4326 yields coordinates in the EPSG:4258
				// system.
				if("4326".equals(targetCrs)) {
					crsT = crsFactory.createCoordinateReferenceSystem("EPSG:"+ "4258");
				}else {
					crsT = crsFactory.createCoordinateReferenceSystem("EPSG:" + targetCrs);
				}
				CoordinateReferenceSystem crsS = null ;
				if("4326".equals(sourceCrs)) {
					crsS = crsFactory.createCoordinateReferenceSystem("EPSG:"+ "4258");
				}else {
					crsS = crsFactory.createCoordinateReferenceSystem("EPSG:" + sourceCrs);
				}
				// The source and target systems must both be resolved before the operation is
				// created. If either code is unknown, a FactoryException is raised and this method
				// returns null.
				mathTransform = coordinateTransformationFactory
						.createOperation(crsS, crsT).getMathTransform();
				mathTransforms.put(sourceCrs + "-" + targetCrs, mathTransform);
				

			} catch (FactoryException e) {
				e.printStackTrace();
			}
		}

		return mathTransform;
	}

	/**
	 * It transforms a point to another system.
	 *
	 * @param x
	 * @param y
	 * @param sourceCrs
	 * @param targetCrs
	 * @return coordinate
	 */
	public static double[] transform(double x, double y, String sourceCrs, String targetCrs) {

		// This call can return null when the factory fails. In that case no point is produced and
		// null is returned.
		MathTransform mathTransform = findMathTransform(sourceCrs, targetCrs);
		if (mathTransform == null) {
			return null;
		}
		double[] salida = new double[2];
		try {
			// The arguments transform exactly one point: its two ordinates are read from offset 0
			// and written to salida from offset 0.
			mathTransform.transform(new double[] { x, y }, 0, salida, 0, 1);
			return new double[]{
					salida[0], salida[1]
			};
		} catch (TransformException e) {
			e.printStackTrace();
			// A failed transformation returns null rather than throwing, so callers must check the
			// result.
			return null;
		}

	}

	public static void main(String[] args) throws Exception {

		String sourceCrs = "23030";
		String targetCrs = "25830";

		double x = 677527.7700;
		double y = 4613253.12000;

		double coordinate[] = Transformer.transform(x, y, sourceCrs, targetCrs);
		System.out.println(coordinate[0]+ ","+ coordinate[1] );
		
		targetCrs = "4258";
		coordinate = Transformer.transform(x, y, sourceCrs, targetCrs);
		System.out.println(coordinate[0] + "," +coordinate[1]);
		
		targetCrs = "23030";
		coordinate = Transformer.transform(x, y, sourceCrs, targetCrs);
		System.out.println(coordinate[0] +","+ coordinate[1]);
		
		targetCrs = "25830";
		coordinate = Transformer.transform(x, y, sourceCrs, targetCrs);
		System.out.println(coordinate[0] + "," + coordinate[1]);

	}

}
