/*
 * Converts EntityType constants for the marshalling framework: the binary form is the constant's
 * ordinal written as an int, and the XML form is its name. Because stored ordinals follow
 * declaration order, reordering or inserting constants changes what existing binary data decodes
 * to.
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
import selveria.cfmu.evita.iem.EntityType;

/**
 * Encode / decode Enum EntityType
 */
public final class EntityTypeMarshaller extends EnumMarshaller {
	
	public static final EntityTypeMarshaller instance = new EntityTypeMarshaller();
	
	private EntityTypeMarshaller() { super(EntityType.class); }

  @Override
  public EntityType[] createArray(int length) { return new EntityType[length]; }
	
	@Override
	public void marshallValue(Object object, BinaryMarshaller<?> out, MarshallingContext context) {
		// Example: the third declared constant is written as 2.
		out.writeInt( EntityType.class.cast( object ).ordinal() );
	}
	
	@Override
	public EntityType unmarshallValue(BinaryUnmarshaller<?> in, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return EntityType.values()[in.readInt()];
	}

  @Override
  public void toXml(Object object, XmlMarshaller out, XmlMarshallingContext context) {
    out.setValue( EntityType.class.cast( object ).name() );
  }
  
  @Override
  public EntityType fromXml( XmlUnmarshaller in, XmlUnmarshallingContext context ) {
    // valueOf needs an exact, case-sensitive name; any other text throws IllegalArgumentException.
    return (EntityType.valueOf( in.getValue() ));
  }
}
