/*
 * Converts RestrictionMetadata to and from binary and XML form, adding an array of Restriction
 * objects to the fields handled by MetadataMarshaller. Writing and reading each run the parent's
 * logic first and then the restrictions array, which keeps the binary layout symmetric. XML output
 * leaves out a null array. XML input matches each child element by name, here and then in the
 * parent, and throws when neither knows it. initialise must run before use because it builds the
 * array marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.Restriction;
import selveria.cfmu.cua.domain.map.RestrictionMetadata;
import selveria.cfmu.cua.domain.marshaller.env.map.RestrictionMarshaller;

public class RestrictionMetadataMarshaller extends MetadataMarshaller {

  public static enum Attributes {
  	id,
  	validityPeriod,
  	restrictions,
  }

  public static final RestrictionMetadataMarshaller instance = new RestrictionMetadataMarshaller(RestrictionMetadata.class,false,false);

  /**
   * Null until initialise runs, so calls made before then fail.
   */
  public AttributeMarshaller<Attributes> _restrictions;

 protected RestrictionMetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

 @Override
  public void initialise() {
    super.initialise();
    // Each element is encoded with the type marshaller obtained from RestrictionMarshaller, and
    // the array wrapper makes the whole Restriction[] one attribute.
    _restrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
RestrictionMarshaller.instance.getTypeMarshaller()));
  }
  
 @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    RestrictionMetadata value = RestrictionMetadata.class.cast(o);
    // Written after the parent's fields, matching the read order in unmarshall below.
    _restrictions.marshall(value.getRestrictions(), stream, context);
  }

  @Override
  public RestrictionMetadata unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    RestrictionMetadata value = new RestrictionMetadata();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(RestrictionMetadata value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // The cast to Restriction[] relies on the array marshaller having built an array of that
    // element type from the stream.
    value.setRestrictions((Restriction[]) _restrictions.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    RestrictionMetadata value = RestrictionMetadata.class.cast(o);
    // No element is emitted for a null array, so on reading back the property simply stays at its
    // default.
    if (value.getRestrictions()!=null) {
      stream.startNode(Attributes.restrictions.name());
      _restrictions.toXml(value.getRestrictions(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public RestrictionMetadata fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    RestrictionMetadata value = new RestrictionMetadata();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // The result is ignored because attributeFromXml returns true or throws.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(RestrictionMetadata value, XmlUnmarshaller stream,
    XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
     // Unknown names throw from valueOf with attribute still null, which the catch swallows so the
     // parent can try. Inherited names such as id parse but match no case, leaving result false
     // for the same fallback.
     attribute = Attributes.valueOf(stream.getNodeName());
	  	switch (attribute) {
			case restrictions:
				value.setRestrictions((Restriction[]) _restrictions.fromXml(
					stream, context));
				result = true;
				break;
		    }
		} catch (IllegalArgumentException iae) {
		 // With attribute set, the exception came from decoding the restrictions value, so it is
		 // rethrown as a genuine error.
		 if (attribute != null) {
		 	throw iae;
		 }
		}
    if (! result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (! result) {
      // Neither this class nor MetadataMarshaller handled the element, so the read stops here.
      throw new IllegalArgumentException("No attribute "
        + stream.getNodeName() + " in class RestrictionMetadata");
    }
    return result;
  }
}
