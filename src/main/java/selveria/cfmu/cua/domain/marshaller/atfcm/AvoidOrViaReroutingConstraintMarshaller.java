/*
 * Converts the AvoidOrViaReroutingConstraint union, which holds either an AIRSPACE value or a
 * POINT string selected by a PointOrAirspace discriminant. The binary form writes the discriminant
 * and then only the branch it selects, and reading follows the same order. The XML form is a
 * single child element named after the discriminant constant, with the branch value inside it.
 * initialise must run first because every method uses the three marshaller fields it creates.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AvoidOrViaReroutingConstraint;
import selveria.cfmu.cua.domain.atfcm.AvoidViaReroutingAirspaceId;

public final class AvoidOrViaReroutingConstraintMarshaller extends UnionMarshaller {
  public static final AvoidOrViaReroutingConstraintMarshaller instance = new AvoidOrViaReroutingConstraintMarshaller(
      AvoidOrViaReroutingConstraint.class);

  protected AvoidOrViaReroutingConstraintMarshaller(Class<?> type) {
    super(type);
  }

  @Override
  protected void initialise() {
    // The discriminant goes through an EnumTypeMarshaller over PointOrAirspaceMarshaller, the
    // AIRSPACE branch reuses the airspace id marshaller, and POINT is a plain string.
    _discriminant = new EnumTypeMarshaller(
        selveria.cfmu.cua.domain.marshaller.atfcm.PointOrAirspaceMarshaller.instance);
    _AIRSPACE = new ChoiceMarshaller<>(
        selveria.cfmu.cua.domain.marshaller.atfcm.AvoidViaReroutingAirspaceIdMarshaller.instance
            .getTypeMarshaller());
    _POINT = new ChoiceMarshaller<>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> bin, MarshallingContext ctx) {
    AvoidOrViaReroutingConstraint t = AvoidOrViaReroutingConstraint.class.cast(o);
    selveria.cfmu.cua.domain.atfcm.PointOrAirspace discriminant = t.getDiscriminant();
    // Without a discriminant the reader could not tell which branch follows, so marshalling stops
    // with a MarshallerException before anything is written.
    if (discriminant == null) {
      throw new MarshallerException(
          "Discriminator selveria.cfmu.cua.domain.atfcm.PointOrAirspace is not set in union AvoidOrViaReroutingConstraint");
    }
    // The discriminant must come first because unmarshall reads it to decide which branch
    // marshaller consumes the next bytes.
    this._discriminant.marshall(discriminant, bin, ctx);
    // Only the selected branch is written, so a value held in the other branch is not part of the
    // binary form.
    switch (discriminant) {
      case AIRSPACE:
        this._AIRSPACE.marshall(t.getAIRSPACE(), bin, ctx);
        break;
      case POINT:
        this._POINT.marshall(t.getPOINT(), bin, ctx);
        break;
    }
  }

  @Override
  public AvoidOrViaReroutingConstraint unmarshall(BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    AvoidOrViaReroutingConstraint object = new AvoidOrViaReroutingConstraint();
    unmarshall(object, bin, ctx);
    return object;
  }

  protected void unmarshall(AvoidOrViaReroutingConstraint object, BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    // Example: if the discriminant read here is AIRSPACE, the next value is decoded by _AIRSPACE
    // and stored with setAIRSPACE, and no POINT value is read.
    selveria.cfmu.cua.domain.atfcm.PointOrAirspace discriminant = (selveria.cfmu.cua.domain.atfcm.PointOrAirspace) this._discriminant.unmarshall(bin,
        ctx);
    if (discriminant == null) {
      throw new MarshallerException(
          "Discriminator selveria.cfmu.cua.domain.atfcm.PointOrAirspace is not set in union AvoidOrViaReroutingConstraint");
    }
    switch (discriminant) {
      case AIRSPACE:
        object.setAIRSPACE((AvoidViaReroutingAirspaceId) this._AIRSPACE.unmarshall(bin, ctx));
        break;
      case POINT:
        object.setPOINT((String) this._POINT.unmarshall(bin, ctx));
        break;
    }
  }

  @Override
  public void toXml(Object o, XmlMarshaller xml, XmlMarshallingContext ctx) {
    AvoidOrViaReroutingConstraint t = AvoidOrViaReroutingConstraint.class.cast(o);
    // This method has no null check, so a null discriminant makes the switch throw
    // NullPointerException.
    switch (t.getDiscriminant()) {
      case AIRSPACE:
        // The element name is the constant name, for example AIRSPACE, which choiceFromXml later
        // turns back into the discriminant with valueOf.
        xml.startNode(selveria.cfmu.cua.domain.atfcm.PointOrAirspace.AIRSPACE.name());
        this._AIRSPACE.toXml(t.getAIRSPACE(), xml, ctx);
        xml.endNode();
        break;
      case POINT:
        xml.startNode(selveria.cfmu.cua.domain.atfcm.PointOrAirspace.POINT.name());
        this._POINT.toXml(t.getPOINT(), xml, ctx);
        xml.endNode();
        break;
    }
  }

  @Override
  public AvoidOrViaReroutingConstraint fromXml(XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    AvoidOrViaReroutingConstraint object = new AvoidOrViaReroutingConstraint();
    // The cursor moves down exactly once, so only a single child element is read as the chosen
    // branch.
    xml.moveDown();
    choiceFromXml(object, xml, ctx);
    xml.moveUp();
    return object;
  }

  protected boolean choiceFromXml(AvoidOrViaReroutingConstraint object, XmlUnmarshaller xml,
      XmlUnmarshallingContext ctx) {
    boolean result = false;
    // A node name that is not a PointOrAirspace constant makes valueOf throw
    // IllegalArgumentException here, before the switch is reached.
    selveria.cfmu.cua.domain.atfcm.PointOrAirspace choice = selveria.cfmu.cua.domain.atfcm.PointOrAirspace.valueOf(xml.getNodeName());
    switch (choice) {
      case AIRSPACE:
        object.setAIRSPACE((AvoidViaReroutingAirspaceId) this._AIRSPACE.fromXml(xml, ctx));
        result = true;
        break;
      case POINT:
        object.setPOINT((String) this._POINT.fromXml(xml, ctx));
        result = true;
        break;
    }
    if (!result) {
      throw new IllegalArgumentException("No choice " + xml.getNodeName() + " in union AvoidOrViaReroutingConstraint");
    }
    return result;
  }

  /**
   * Set in initialise, as are both branch marshallers below.
   */
  public EnumTypeMarshaller _discriminant;

  public ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.PointOrAirspace> _AIRSPACE;

  public ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.PointOrAirspace> _POINT;

}
