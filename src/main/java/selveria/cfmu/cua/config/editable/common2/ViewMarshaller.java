/*
 * Converts View objects to and from a binary stream and XML, adding two lists, areas and
 * miscellaneous, after the fields handled by the item superclass. Each list is encoded by a
 * ListTypeMarshaller wrapped around the element type marshaller of AbstractAreaMarshaller or
 * MiscellaneousItemMarshaller, so encoding the list entries is left to those marshallers. Binary
 * order is superclass fields, then areas, then miscellaneous, and reading must follow the same
 * order. XML input is dispatched element by element, and names not owned here go to the
 * superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class ViewMarshaller extends ItemMarshaller {
  public static enum Attributes {
    id,
    description,
    customisable,
    customisationPath,
    useCases,
    areas,
    miscellaneous;
  }

  /**
   * The only marshaller in these files built with isFinal true, which matches the final class
   * declaration.
   */
  public static final ViewMarshaller instance = new ViewMarshaller(View.class,false,true);

  public AttributeMarshaller<Attributes> _areas;
  public AttributeMarshaller<Attributes> _miscellaneous;

  protected ViewMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super(type,isAbstract,isFinal);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // Each list attribute gets a new ListTypeMarshaller, so the shared element type marshaller is
    // reused while the list wrapper belongs to this instance.
    _areas = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AbstractAreaMarshaller.instance.getTypeMarshaller()));
    _miscellaneous = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MiscellaneousItemMarshaller.instance.getTypeMarshaller()));
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
    View value = View.class.cast(o);
    // No flag or tag separates the two lists, so unmarshall has to read areas before
    // miscellaneous.
    _areas.marshall(value.getAreas(),stream,context);
    _miscellaneous.marshall(value.getMiscellaneous(),stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public View unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    View value = new View();
    unmarshall(value,stream,context);
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  protected void unmarshall(View value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
    // The raw List cast accepts whatever list the list marshaller returns; element types are not
    // checked at this point.
    value.setAreas((List)_areas.unmarshall(stream,context));
    value.setMiscellaneous((List)_miscellaneous.unmarshall(stream,context));
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    View value = View.class.cast(o);
    // A null list writes no element, while an empty non-null list still opens one, so only a null
    // list is absent from the XML.
    if (value.getAreas() != null) {
      stream.startNode(Attributes.areas.name());
      _areas.toXml(value.getAreas(),stream,context);
      stream.endNode();
    }
    if (value.getMiscellaneous() != null) {
      stream.startNode(Attributes.miscellaneous.name());
      _miscellaneous.toXml(value.getMiscellaneous(),stream,context);
      stream.endNode();
    }
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public View fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    View value = new View();
    // Inherited fields are not read by a separate super call; they reach the superclass through
    // the fallback in attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  protected boolean attributeFromXml(View value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name is caught, and the element is then offered to the superclass.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case areas:
        value.setAreas((List)_areas.fromXml(stream,context));
        result = true;
        break;
      case miscellaneous:
        // The miscellaneous element is decoded into a list the same way as areas, with its entries
        // handled by MiscellaneousItemMarshaller's type marshaller.
        value.setMiscellaneous((List)_miscellaneous.fromXml(stream,context));
        result = true;
        break;
      default:
      }
    }
    catch (IllegalArgumentException e) {
      // A non-null attribute shows the exception came from decoding a recognised list element, so
      // it is passed on instead of being swallowed.
      if (attribute != null) {
        throw e;
      }
      /* do nothing */
    }
    if (!result) {
      result = super.attributeFromXml(value,stream,context);
    }
    if (!result) {
      // For an element named foo the message reads "No attribute foo in class View".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class View");
    }
    return result;
  }
}
