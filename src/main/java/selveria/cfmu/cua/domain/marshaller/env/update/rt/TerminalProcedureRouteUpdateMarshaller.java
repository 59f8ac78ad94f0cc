/*
 * Converts a TerminalProcedureRouteUpdate to and from a binary stream and XML, adding two string
 * identifiers after whatever the parent route-update marshaller handles. The binary side writes
 * and reads the parent's fields first and then icaoId and nonIcaoId in that fixed order, so
 * marshall and the protected unmarshall must stay in step. The XML side writes each identifier as
 * a named child node only when it is non-null. fromXml walks the child nodes and hands each to
 * attributeFromXml, which reads the two identifiers here and passes every other name to the
 * parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.TerminalProcedureRouteUpdate;

public class TerminalProcedureRouteUpdateMarshaller extends AbstractRouteUpdateMarshaller
{
  /**
   * Constant names double as XML node names; uuid, uid, bid and states have no case in
   * attributeFromXml here, so they fall through to the parent's attributeFromXml.
   */
  public enum Attributes {
    uuid,
    uid,
    bid,
    states,
    icaoId,
    nonIcaoId
  }
  
  public static final TerminalProcedureRouteUpdateMarshaller instance = new TerminalProcedureRouteUpdateMarshaller(TerminalProcedureRouteUpdate.class, false, false);
  /**
   * Both string marshallers stay null until initialise runs, so marshalling before that fails.
   */
  public AttributeMarshaller<Attributes> _icaoId;
  public AttributeMarshaller<Attributes> _nonIcaoId;

  protected TerminalProcedureRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise() {
    super.initialise();
    _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _nonIcaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object object, BinaryMarshaller<?> bm, MarshallingContext context) {

    super.marshall(object, bm, context);

    TerminalProcedureRouteUpdate o = TerminalProcedureRouteUpdate.class.cast(object);
    _icaoId.marshall(o.getIcaoId(), bm, context);
    _nonIcaoId.marshall(o.getNonIcaoId(), bm, context);
  }

  @Override
  public TerminalProcedureRouteUpdate unmarshall(BinaryUnmarshaller<?> bum, UnmarshallingContext context) {

    TerminalProcedureRouteUpdate o = new TerminalProcedureRouteUpdate();

    unmarshall(o, bum, context);

    return o;
  }

  protected void unmarshall(TerminalProcedureRouteUpdate o, BinaryUnmarshaller<?> bum, UnmarshallingContext context) {

    super.unmarshall(o, bum, context);

    o.setIcaoId((String) _icaoId.unmarshall(bum, context));
    o.setNonIcaoId((String) _nonIcaoId.unmarshall(bum, context));
  }

  @Override
  public void toXml(Object object, XmlMarshaller xm, XmlMarshallingContext context) {

    super.toXml(object, xm, context);

    TerminalProcedureRouteUpdate o = TerminalProcedureRouteUpdate.class.cast(object);
    if (o.getIcaoId() != null) {
      xm.startNode(Attributes.icaoId.name());
      _icaoId.toXml(o.getIcaoId(), xm, context);
      xm.endNode();
    }
    if (o.getNonIcaoId() != null) {
      xm.startNode(Attributes.nonIcaoId.name());
      _nonIcaoId.toXml(o.getNonIcaoId(), xm, context);
      xm.endNode();
    }
  }

  @Override
  public TerminalProcedureRouteUpdate fromXml(XmlUnmarshaller xum, XmlUnmarshallingContext context) {

    TerminalProcedureRouteUpdate data = new TerminalProcedureRouteUpdate();

    while (xum.hasMoreChildren()) {
      xum.moveDown();
      attributeFromXml(data, xum, context);
      xum.moveUp();
    }

    return data;
  }

  protected boolean attributeFromXml(TerminalProcedureRouteUpdate data, XmlUnmarshaller xum, XmlUnmarshallingContext context) {

    boolean read = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
      // attribute null so the catch swallows it; once attribute is set, the same exception coming
      // from a field parser is rethrown instead.
      attribute = Attributes.valueOf(xum.getNodeName());
      switch (attribute) {
        case icaoId:
          data.setIcaoId((String) _icaoId.fromXml(xum, context));
          read = true;
          break;
        case nonIcaoId:
          data.setNonIcaoId((String) _nonIcaoId.fromXml(xum, context));
          read = true;
          break;
      } 
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // Example: a child named states matches the enum but no case, so read stays false and the
    // parent tries it; a child named foo fails valueOf, and if the parent also declines, the
    // exception reads No attribute foo in class TerminalProcedureRouteUpdate.
    if (!read) {
      read = super.attributeFromXml(data, xum, context);
    }
    if (!read) {
      throw new IllegalArgumentException("No attribute " + xum.getNodeName() + " in class TerminalProcedureRouteUpdate");
    }
    return read;

  }
}
