/*
 * Converts OtherAerodrome objects to and from a binary stream and XML. Each of its three
 * attributes is handled by its own AttributeMarshaller, and those are built only in initialise, so
 * initialise must run on the shared instance before any other method is called. The binary methods
 * use attribute order rather than names: marshall writes kind, aerodromeNameLocation and
 * firstLastPointOnRoute, and unmarshall reads them back in that same order. The XML methods work
 * by name instead: toXml writes one child element per non-null attribute, and fromXml walks the
 * children and hands each one to attributeFromXml by its element name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AerodromeNameLocation;
import selveria.cfmu.cua.domain.flight.shared.OtherAerodrome;
import selveria.cfmu.cua.domain.flight.shared.OtherAerodromeDesignatorKind;
import selveria.cfmu.cua.domain.flight.shared.Point;

public class OtherAerodromeMarshaller extends ClassMarshaller {

  /**
   * Shared marshaller, passed to ClassMarshaller as neither abstract nor final; creating it does
   * not build the attribute marshallers, which stay null until initialise runs.
   */
  public static final OtherAerodromeMarshaller instance = new OtherAerodromeMarshaller(OtherAerodrome.class, false, false);

  protected OtherAerodromeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Constant names are also the XML element names used in toXml and attributeFromXml, so renaming
   * a constant changes the XML format.
   */
  public enum Attributes {
    kind, aerodromeNameLocation, firstLastPointOnRoute;
  }

  // Attribute marshallers:
  public AttributeMarshaller<Attributes> _kind;
  public AttributeMarshaller<Attributes> _aerodromeNameLocation;
  public AttributeMarshaller<Attributes> _firstLastPointOnRoute;

  @Override
  public void initialise() {
    super.initialise();
    // kind is an enum, so its kind marshaller is wrapped in an EnumTypeMarshaller; the other two
    // attributes reuse their types' own type marshallers.
    _kind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OtherAerodromeDesignatorKindMarshaller.instance));
    _aerodromeNameLocation = new AttributeMarshaller<Attributes>(AerodromeNameLocationMarshaller.instance.getTypeMarshaller());
    _firstLastPointOnRoute = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
  }

  /**
   * The order of these three calls is the binary layout; unmarshall reads in exactly this order,
   * so any reordering or new attribute must be made in both methods.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // A non-OtherAerodrome argument fails here with ClassCastException; a null one passes the cast
    // and then fails on the first getter.
    OtherAerodrome value = OtherAerodrome.class.cast(o);

    _kind.marshall(value.getKind(), stream, context);
    _aerodromeNameLocation.marshall(value.getAerodromeNameLocation(), stream, context);
    _firstLastPointOnRoute.marshall(value.getFirstLastPointOnRoute(), stream, context);
  }

  @Override
  public OtherAerodrome unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    OtherAerodrome value = new OtherAerodrome();

    // Filling goes through the protected overload so the same reading step can be applied to an
    // instance created elsewhere.
    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(OtherAerodrome value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Attributes
    value.setKind((OtherAerodromeDesignatorKind) _kind.unmarshall(stream, context));
    value.setAerodromeNameLocation((AerodromeNameLocation) _aerodromeNameLocation.unmarshall(stream, context));
    value.setFirstLastPointOnRoute((Point) _firstLastPointOnRoute.unmarshall(stream, context));
  }

  /**
   * Null attributes produce no element at all, so an OtherAerodrome with every attribute null
   * gives no children, and reading that back through fromXml calls no setter.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    OtherAerodrome value = OtherAerodrome.class.cast(o);

    if (value.getKind() != null) {
      stream.startNode(Attributes.kind.name());
      _kind.toXml(value.getKind(), stream, context);
      stream.endNode();
    }

    if (value.getAerodromeNameLocation() != null) {
      stream.startNode(Attributes.aerodromeNameLocation.name());
      _aerodromeNameLocation.toXml(value.getAerodromeNameLocation(), stream, context);
      stream.endNode();
    }

    if (value.getFirstLastPointOnRoute() != null) {
      stream.startNode(Attributes.firstLastPointOnRoute.name());
      _firstLastPointOnRoute.toXml(value.getFirstLastPointOnRoute(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public OtherAerodrome fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    OtherAerodrome value = new OtherAerodrome();

    // moveDown and moveUp bracket each child so the cursor is back on the parent before
    // hasMoreChildren is checked again. A repeated element name calls the setter again, so the
    // last occurrence wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(OtherAerodrome value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Returns true if attribute was handled
    boolean result = false;

    Attributes attribute = null;
    try {
      // An IllegalArgumentException from valueOf on an unknown name is swallowed and reported
      // below as an unknown attribute.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case kind:
          value.setKind((OtherAerodromeDesignatorKind) _kind.fromXml(stream, context));
          result = true;
          break;

        case aerodromeNameLocation:
          value.setAerodromeNameLocation((AerodromeNameLocation) _aerodromeNameLocation.fromXml(stream, context));
          result = true;
          break;

        case firstLastPointOnRoute:
          value.setFirstLastPointOnRoute((Point) _firstLastPointOnRoute.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // attribute is non-null only after valueOf has succeeded, so an exception caught at that
      // point came from an attribute's own fromXml and is passed on unchanged instead of being
      // reported as an unknown name.
      if (attribute != null) {
        throw e;
      }
    }

    // result is still false only for an unknown name. For example, a child named elevation gives
    // "No attribute elevation in class OtherAerodrome". Because of this check, the method can only
    // return true.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtherAerodrome");
    }

    return result;
  }
}
