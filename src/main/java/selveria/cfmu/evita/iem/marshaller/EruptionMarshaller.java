/*
 * Converts Eruption constants: binary as the ordinal in an int, and XML as the constant's name.
 * The binary form depends on declaration order, so reordering or inserting constants makes
 * previously written ordinals decode to different values.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Eruption;

/**
 * Encode / decode Enum Eruption
 */
public final class EruptionMarshaller extends EnumMarshaller {
	
	public static final EruptionMarshaller instance = new EruptionMarshaller();
	
	private EruptionMarshaller() { super(Eruption.class); }

  @Override
  public Eruption[] createArray(int length) { return new Eruption[length]; }
	
	@Override
	public void marshallValue(Object object, BinaryMarshaller<?> out, MarshallingContext context) {
		// Example: the first declared constant is written as 0.
		out.writeInt( Eruption.class.cast( object ).ordinal() );
	}
	
	@Override
	public Eruption unmarshallValue(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
		// Indexes the values array directly, so an out-of-range int throws
		// ArrayIndexOutOfBoundsException.
		return Eruption.values()[in.readInt()];
	}

  @Override
  public void toXml(Object object, XmlMarshaller out, XmlMarshallingContext context) {
    out.setValue( Eruption.class.cast( object ).name() );
  }
  
  @Override
  public Eruption fromXml( XmlUnmarshaller in, XmlUnmarshallingContext context ) {
    // An element text that matches no constant name exactly throws IllegalArgumentException.
    return (Eruption.valueOf( in.getValue() ));
  }
}
