package util.core;

import com.tom_roush.harmony.awt.geom.AffineTransform;

import java.util.Arrays;

/// A 3x3 affine transform matrix stored as nine floats. The position of each
/// entry in the transform matrix is shown in parentheses.
///
///   0 ( m00 )
///   1 ( m10 )
///   2 ( unused )
///   3 ( m01 )
///   4 ( m11 )
///   5 ( unused )
///   6 ( m02 )
///   7 ( m12 )
///   8 ( unused, set to 1 )
public final class Matrix3x3 implements Cloneable {
    /**
     * Public and mutable. The float[] constructor keeps the caller's array, so later writes to
     * that array change this matrix.
     */
    public float[] values;
	//field 0 (m00) 
	//field 1 (m10)
	//field 2 (not used)
	//field 3 (m01)
	//field 4 (m11)
	//field 5 (not used)
	//field 6 (m02)
	//field 7 (m12)
	//field 8 (not used)

	public Matrix3x3() {
		values = new float[9];
		values[0] = 1f;//m00 
		values[1] = 0f;//m10
		//values[2] unused
		values[3] = 0f;//m01 
		values[4] = 1f;//m11
		//values[5] unused
		values[6] = 0f;//m02 
		values[7] = 0f;//m12
		values[8] = 1f;//unused - always 1
	}
    
    /**
     * There is no length check. toString reads up to index 7, so an array shorter than 8 throws
     * there.
     */
    public Matrix3x3(float[] m) {
    	super();
        values= m;
    }

	/// Creates a matrix scaling both axes by 0.001; the argument is not used.
	public Matrix3x3(int ignored) {
		// Indices 2 and 5 stay at the Java default of 0. This matrix maps the point (1000, 2000)
		// to (1, 2).
		values = new float[9];
		values[0] = 0.001f;//m00
		values[1] = 0f;//m10
		values[3] = 0f;//m01
		values[4] = 0.001f;//m11
		values[6] = 0f;//m02
		values[7] = 0f;//m12
		values[8] = 1f;
	}
    
    public Object clone() throws CloneNotSupportedException {
    	// Copies the array, so the clone shares no storage with this matrix.
    	return new Matrix3x3(values.clone());
    }
    
	/**
	 * Each double is narrowed to float, so any precision beyond float is lost.
	 */
	public Matrix3x3(AffineTransform paramAffineTransform) {
		values = new float[9];
		values[0] = (float) paramAffineTransform.getScaleX();//m00
		values[1] = (float) paramAffineTransform.getShearY();//m10
		//index 2 not used
		values[3] = (float) paramAffineTransform.getShearX();//m01
		values[4] = (float) paramAffineTransform.getScaleY();//m11
		//index 5 not used
		values[6] = (float) paramAffineTransform.getTranslateX();//m02
		values[7] = (float) paramAffineTransform.getTranslateY();//m12
		values[8] = 1f;
	}
	
	@Override
    public boolean equals(Object obj) {
		if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Matrix3x3 other = (Matrix3x3) obj;
        // Compares all nine floats, including the unused indices 2, 5 and 8. As with Float.equals,
        // NaN equals NaN and 0.0f differs from -0.0f.
        return Arrays.equals(values, other.values);
    }

    @Override
    public int hashCode() {            
       return Arrays.hashCode(values);
    }
    
    @Override
    public String toString() {
    	StringBuilder b = new StringBuilder( ("["));
    	//prints the six affine entries, skipping indices 2, 5 and 8
    	b.append(values[0]).append(",")
    	 .append(values[1]).append(",")
    	 .append(values[3]).append(",")
    	 .append(values[4]).append(",")
    	 .append(values[6]).append(",")
    	 .append(values[7]).
    	 append("]");
        return b.toString();
    }
}
