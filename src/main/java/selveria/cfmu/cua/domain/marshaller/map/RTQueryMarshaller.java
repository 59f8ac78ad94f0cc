/*
 * Converts RTQuery objects to and from a binary stream and an XML tree. It adds two array
 * attributes, CDR categories and their string forms, on top of the fields handled by
 * EnvReferenceLocationQueryMarshaller. Every path runs the parent's logic first and then these two
 * arrays, so the binary writer and reader must keep the same field order. On XML input each child
 * element is routed by name, first here and then to the parent, and a name neither one knows ends
 * the read with an exception.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.map.RTQuery;
import selveria.cfmu.cua.domain.marshaller.env.CdrCategoryMarshaller;

public class RTQueryMarshaller extends EnvReferenceLocationQueryMarshaller {

  public static enum Attributes {
  	labelled,
  	legend,
  	bidPattern,
  	cdrTypes,
  	strCdrTypes,
  }

  public static final RTQueryMarshaller instance = new RTQueryMarshaller(RTQuery.class,false,false);

  /**
   * Assigned only in initialise, so any marshalling call made before initialise has run finds
   * these fields null.
   */
  public AttributeMarshaller<Attributes> _cdrTypes;
  public AttributeMarshaller<Attributes> _strCdrTypes;

 protected RTQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

 @Override
  public void initialise() {
    super.initialise();
    // The enum marshaller handles single CdrCategory values, and the array wrapper lets the whole
    // CdrCategory[] travel as one attribute.
    _cdrTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(CdrCategoryMarshaller.instance)));
    _strCdrTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
StringTypeMarshaller.instance));
  }
  
 @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    RTQuery value = RTQuery.class.cast(o);
    _cdrTypes.marshall(value.getCdrTypes(), stream, context);
    _strCdrTypes.marshall(value.getStrCdrTypes(), stream, context);
  }

  @Override
  public RTQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    RTQuery value = new RTQuery();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(RTQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    // Reads in exactly the order marshall writes: parent fields, then cdrTypes, then strCdrTypes.
    // Reordering one side alone would make each value be read as the wrong field.
    value.setCdrTypes((CdrCategory[]) _cdrTypes.unmarshall(stream, context));
    value.setStrCdrTypes((String[]) _strCdrTypes.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    RTQuery value = RTQuery.class.cast(o);
    // A null array produces no element at all, so fromXml never sees it and leaves that property
    // unset.
    if (value.getCdrTypes()!=null) {
      stream.startNode(Attributes.cdrTypes.name());
      _cdrTypes.toXml(value.getCdrTypes(), stream, context);
      stream.endNode();
    }
    if (value.getStrCdrTypes()!=null) {
      stream.startNode(Attributes.strCdrTypes.name());
      _strCdrTypes.toXml(value.getStrCdrTypes(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public RTQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    RTQuery value = new RTQuery();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // The return value can be ignored because attributeFromXml either returns true or throws.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(RTQuery value, XmlUnmarshaller stream,
    XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
     // An unknown name makes valueOf throw while attribute is still null. The catch swallows that
     // and lets the parent try. Inherited names such as labelled parse but match no case, so they
     // also reach the parent with result false.
     attribute = Attributes.valueOf(stream.getNodeName());
	  	switch (attribute) {
			case cdrTypes:
				value.setCdrTypes((CdrCategory[]) _cdrTypes.fromXml(
					stream, context));
				result = true;
				break;
			case strCdrTypes:
				value.setStrCdrTypes((String[]) _strCdrTypes.fromXml(
					stream, context));
				result = true;
				break;
		    }
		} catch (IllegalArgumentException iae) {
		 // A non-null attribute means the failure came from converting the value and not from the
		 // name lookup, so it is a real data error and is rethrown.
		 if (attribute != null) {
		 	throw iae;
		 }
		}
    if (! result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (! result) {
      // Reached only when neither level recognises the element, e.g. a child named foo gives "No
      // attribute foo in class RTQuery".
      throw new IllegalArgumentException("No attribute "
        + stream.getNodeName() + " in class RTQuery");
    }
    return result;
  }
}
