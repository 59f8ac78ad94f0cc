/*
 * Converts GeneralEvent objects to and from a binary stream and an XML tree, adding an image
 * resource, two optional display flags, a location and a content link after the fields
 * AbstractEventMarshaller handles. initialise must run on the singleton first, because it creates
 * the attribute marshallers the other methods use. Binary fields are positional, so marshall and
 * unmarshall must share one order. XML output skips null properties, and XML input dispatches each
 * child element by name through attributeFromXml, falling back to the parent.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.GeneralEvent;
import selveria.cfmu.portal.iem.dc.Link;

/**
 * Marshaller for 'GeneralEvent' class.
 */
public class GeneralEventMarshaller extends AbstractEventMarshaller {
  /**
   * Enumeration entry for all attributes declared in class 'GeneralEvent'.
   */
  public static enum Attributes {
    /**
     * The enum repeats the parent's attribute names, entityId through descriptionTaggedText,
     * alongside the five declared here. valueOf resolves those too, but the switch below handles
     * only the last five, so the others reach the default case and are read by the parent.
     */
    entityId, lastUpdate, displayPeriod, publicationTime, title, occurence, summaryTaggedText,
    descriptionTaggedText, imageResource, displayInMainView, showInCalendar, location, contentLink
  }

  /**
   * Singleton instance of this 'GeneralEvent' class marshaller.
   */
  public final static GeneralEventMarshaller instance = new GeneralEventMarshaller(GeneralEvent.class, false, false);

  /**
   * Attribute marshaller for '_imageResource' property.
   */
  public AttributeMarshaller<Attributes> _imageResource;

  /**
   * Attribute marshaller for '_displayInMainView' property.
   */
  public AttributeMarshaller<Attributes> _displayInMainView;

  /**
   * Attribute marshaller for '_showInCalendar' property.
   */
  public AttributeMarshaller<Attributes> _showInCalendar;

  /**
   * Attribute marshaller for '_location' property.
   */
  public AttributeMarshaller<Attributes> _location;

  /**
   * Attribute marshaller for '_contentLink' property.
   */
  public AttributeMarshaller<Attributes> _contentLink;

  /**
   * Create a marshaller for 'GeneralEvent' java type.
   */
  protected GeneralEventMarshaller(Class<?> type, boolean asbstract, boolean finale) {
    super(type, asbstract, finale);
  }

  /**
   * Parent marshallers are set up first; until this runs every attribute field below is null.
   */
  @Override
  public void initialise() {
    super.initialise();

    _imageResource = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _displayInMainView = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _showInCalendar = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _location = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The content link is typed as the abstract Link, whose class marshaller throws from
    // unmarshall and fromXml. This attribute marshaller is built on the type marshaller that
    // singleton returns, and values read back are cast to Link.
    _contentLink = new AttributeMarshaller<Attributes>(LinkMarshaller.instance.getTypeMarshaller());
  }

  /**
   * Field order here is the binary format: the parent's fields, image resource, flag and value for
   * displayInMainView, flag and value for showInCalendar, location, content link. For example an
   * event with showInCalendar unset writes only a false flag for it, and the reader then moves
   * straight on to the location.
   */
  @Override
  public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(instance, stream, context);

    GeneralEvent value = GeneralEvent.class.cast(instance);
    _imageResource.marshall(value.getImageResource(), stream, context);

    boolean displayInMainViewNotNull = !value.isDisplayInMainViewNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(displayInMainViewNotNull, stream, context);
    if (displayInMainViewNotNull) {
      _displayInMainView.marshall(value.getDisplayInMainView(), stream, context);
    }

    boolean showInCalendarNotNull = !value.isShowInCalendarNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(showInCalendarNotNull, stream, context);
    if (showInCalendarNotNull) {
      _showInCalendar.marshall(value.getShowInCalendar(), stream, context);
    }

    _location.marshall(value.getLocation(), stream, context);
    _contentLink.marshall(value.getContentLink(), stream, context);
  }

  @Override
  public GeneralEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    GeneralEvent value = new GeneralEvent();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Un-marshall this java class instance data from binary stream.
   * @param value
   */
  protected void unmarshall(GeneralEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);

    value.setImageResource((String) _imageResource.unmarshall(stream, context));

    // A false flag means no value follows and the setter is skipped, leaving whatever new
    // GeneralEvent holds by default.
    boolean displayInMainViewNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (displayInMainViewNotNull) {
      value.setDisplayInMainView(_displayInMainView.unmarshallBoolean(stream, context));
    }

    boolean showInCalendarNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (showInCalendarNotNull) {
      value.setShowInCalendar(_showInCalendar.unmarshallBoolean(stream, context));
    }

    value.setLocation((String) _location.unmarshall(stream, context));
    value.setContentLink((Link) _contentLink.unmarshall(stream, context));
  }

  /**
   * Each non-null property becomes one child element named after its Attributes constant; absent
   * properties produce no element, so a round trip leaves them unset. Boolean flags use the same
   * false argument that attributeFromXml passes to fromXmlPrimitive.
   */
  public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(instance, stream, context);

    GeneralEvent value = GeneralEvent.class.cast(instance);
    if (value.getImageResource() != null) {
      stream.startNode(Attributes.imageResource.name());
      _imageResource.toXml(value.getImageResource(), stream, context);
      stream.endNode();
    }

    if (!value.isDisplayInMainViewNull()) {
      stream.startNode(Attributes.displayInMainView.name());
      BooleanTypeMarshaller.instance.toXml(value.getDisplayInMainView(), false, stream, context);
      stream.endNode();
    }

    if (!value.isShowInCalendarNull()) {
      stream.startNode(Attributes.showInCalendar.name());
      BooleanTypeMarshaller.instance.toXml(value.getShowInCalendar(), false, stream, context);
      stream.endNode();
    }

    if (value.getLocation() != null) {
      stream.startNode(Attributes.location.name());
      _location.toXml(value.getLocation(), stream, context);
      stream.endNode();
    }

    if (value.getContentLink() != null) {
      stream.startNode(Attributes.contentLink.name());
      _contentLink.toXml(value.getContentLink(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Unlike marshall, this does not call the parent; inherited properties are filled when
   * attributeFromXml forwards their element names upward. An element naming no property in either
   * class aborts the whole read.
   */
  public GeneralEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    GeneralEvent value = new GeneralEvent();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Initialise the propert associated to given xml node name formerly processed in {@link #fromXml(XmlUnmarshaller,
   * XmlUnmarshallingContext)} method.
   * @param value target property value being initialised
   * @param stream xml stream attribute node being processed
   * @param context current context
   * @return <code>true</code> if attribute name was recognized (i.e. resolved to an existing one)
   */
  protected boolean attributeFromXml(GeneralEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw while attribute is still null, so the catch swallows
      // it and the parent is asked; an IllegalArgumentException thrown while reading a recognised
      // property is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case imageResource:
          value.setImageResource((String) _imageResource.fromXml(stream, context));
          result = true;
          break;

        case displayInMainView:
          value.setDisplayInMainView(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream,
              context));
          result = true;
          break;

        case showInCalendar:
          value.setShowInCalendar(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case location:
          value.setLocation((String) _location.fromXml(stream, context));
          result = true;
          break;

        case contentLink:
          value.setContentLink((Link) _contentLink.fromXml(stream, context));
          result = true;
          break;

        // Reached by the inherited names listed in Attributes, leaving result false so the
        // parent's attributeFromXml reads them.
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      /* no attribute found */
    }

    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    // Reached only if the parent returns false without throwing for a name neither class handles.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GeneralEvent");
    }

    return result;
  }
}
