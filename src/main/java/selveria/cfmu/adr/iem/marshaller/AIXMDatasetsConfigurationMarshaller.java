/*
 * Converts AIXMDatasetsConfiguration objects to and from two forms: a binary stream and a tree of
 * XML child elements. The binary path depends on marshall and unmarshall visiting the fifteen
 * attributes in one fixed order. Each value is preceded by a presence flag, except the production
 * time string, so a change to the order in one method must be mirrored in the other. The XML path
 * writes one element per present attribute, named after its Attributes constant, and reads
 * elements back in any order by mapping each name to a constant. The per-attribute marshallers
 * live in fields filled by initialise, which must run before marshall, unmarshall or the string
 * branches of toXml and attributeFromXml.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.AIXMDatasetsConfiguration;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for one concrete type: the shared instance at the end of the class passes the
 * configuration class with not-abstract and final flags to ClassMarshaller. Because the class is
 * final, its protected members can be reached only from this class or its package.
 */
public final class AIXMDatasetsConfigurationMarshaller extends ClassMarshaller {

  /**
   * Constant names are used verbatim as XML element names by toXml and are matched exactly by
   * Attributes.valueOf in attributeFromXml. Renaming a constant therefore changes the XML format,
   * and documents that use the old name then fail with the "No attribute" error. The binary format
   * does not use these constants; its order is fixed by the statement order in marshall and
   * unmarshall.
   */
  public enum Attributes {
    controllerPeriod,
    maxExportThreadCount,
    exportFromERO,
    completeDatasetsProductionEnabled,
    completeDatasetsProductionTime,
    completeDatasetsProductionTimeout,
    completeDatasetsRetentionDaysInLocalFS,
    completeDatasetsRetentionDaysInSharedFS,
    incrementalDatasetsProductionEnabled,
    incrementalDatasetsProductionTimeout,
    incrementalDatasetsRetentionDaysInLocalFS,
    incrementalDatasetsRetentionDaysInSharedFS,
    esbMessagePublicationEnabled,
    esbMessageTTL,
    iapOPSEnabled,
  }

  /**
   * One attribute marshaller per configuration field, each bound to the type marshaller matching
   * that field's Java type. These fields are null until initialise runs, so using an uninitialised
   * instance throws NullPointerException as soon as one of them is needed.
   */
  public AttributeMarshaller<Attributes> _controllerPeriod;
  public AttributeMarshaller<Attributes> _maxExportThreadCount;
  public AttributeMarshaller<Attributes> _exportFromERO;
  public AttributeMarshaller<Attributes> _completeDatasetsProductionEnabled;
  public AttributeMarshaller<Attributes> _completeDatasetsProductionTime;
  public AttributeMarshaller<Attributes> _completeDatasetsProductionTimeout;
  public AttributeMarshaller<Attributes> _completeDatasetsRetentionDaysInLocalFS;
  public AttributeMarshaller<Attributes> _completeDatasetsRetentionDaysInSharedFS;
  public AttributeMarshaller<Attributes> _incrementalDatasetsProductionEnabled;
  public AttributeMarshaller<Attributes> _incrementalDatasetsProductionTimeout;
  public AttributeMarshaller<Attributes> _incrementalDatasetsRetentionDaysInLocalFS;
  public AttributeMarshaller<Attributes> _incrementalDatasetsRetentionDaysInSharedFS;
  public AttributeMarshaller<Attributes> _esbMessagePublicationEnabled;
  public AttributeMarshaller<Attributes> _esbMessageTTL;
  public AttributeMarshaller<Attributes> _iapOPSEnabled;

  /**
   * Protected; the shared instance at the end of the class is built through it with abstract false
   * and final true, and the flags go unchanged to ClassMarshaller.
   */
  protected AIXMDatasetsConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Calls the superclass initialise first, then builds all fifteen attribute marshallers: int
   * fields use IntTypeMarshaller, boolean fields use BooleanTypeMarshaller and the production time
   * uses StringTypeMarshaller. The read calls in unmarshall (unmarshallInt, unmarshallBoolean, and
   * plain unmarshall with a String cast) must agree with the type chosen here. Calling this again
   * replaces every field with a new marshaller.
   */
  public final void initialise() {
    super.initialise();
    _controllerPeriod = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _maxExportThreadCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _exportFromERO = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _completeDatasetsProductionEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    // The only String attribute; in the binary form it has no presence flag, so this marshaller
    // receives the getter's value even when that value is null.
    _completeDatasetsProductionTime = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _completeDatasetsProductionTimeout = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _completeDatasetsRetentionDaysInLocalFS = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _completeDatasetsRetentionDaysInSharedFS = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _incrementalDatasetsProductionEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _incrementalDatasetsProductionTimeout = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _incrementalDatasetsRetentionDaysInLocalFS = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _incrementalDatasetsRetentionDaysInSharedFS = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _esbMessagePublicationEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _esbMessageTTL = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _iapOPSEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  /**
   * Writes each attribute in the fixed order shared with unmarshall: a boolean flag saying whether
   * the value is present, then the value only when the flag is true. For example, a configuration
   * with only controllerPeriod set to 5 and no production time gives: true and 5, three false
   * flags, the string marshaller's output for null, then ten false flags.
   */
  public final void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Class.cast throws ClassCastException when o is of another type; a null o passes the cast and
    // then fails with NullPointerException at the first presence test below.
    AIXMDatasetsConfiguration value = AIXMDatasetsConfiguration.class.cast(o);
    // Presence is decided by the is...Null methods, and each getter is called only after its flag
    // is true.
    boolean notNull = (value.isControllerPeriodNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _controllerPeriod.marshall(value.getControllerPeriod(), stream, context);
    notNull = (value.isMaxExportThreadCountNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _maxExportThreadCount.marshall(value.getMaxExportThreadCount(), stream, context);
    notNull = (value.isExportFromERONull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _exportFromERO.marshall(value.getExportFromERO(), stream, context);
    notNull = (value.isCompleteDatasetsProductionEnabledNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _completeDatasetsProductionEnabled.marshall(value.getCompleteDatasetsProductionEnabled(), stream, context);
    // No flag is written here, matching the unconditional read in unmarshall. Moving this
    // attribute, or adding a flag on only one side, would shift every later field in the stream.
    _completeDatasetsProductionTime.marshall(value.getCompleteDatasetsProductionTime(), stream, context);
    notNull = (value.isCompleteDatasetsProductionTimeoutNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _completeDatasetsProductionTimeout.marshall(value.getCompleteDatasetsProductionTimeout(), stream, context);
    notNull = (value.isCompleteDatasetsRetentionDaysInLocalFSNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _completeDatasetsRetentionDaysInLocalFS.marshall(value.getCompleteDatasetsRetentionDaysInLocalFS(), stream, context);
    notNull = (value.isCompleteDatasetsRetentionDaysInSharedFSNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _completeDatasetsRetentionDaysInSharedFS.marshall(value.getCompleteDatasetsRetentionDaysInSharedFS(), stream, context);
    notNull = (value.isIncrementalDatasetsProductionEnabledNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _incrementalDatasetsProductionEnabled.marshall(value.getIncrementalDatasetsProductionEnabled(), stream, context);
    notNull = (value.isIncrementalDatasetsProductionTimeoutNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _incrementalDatasetsProductionTimeout.marshall(value.getIncrementalDatasetsProductionTimeout(), stream, context);
    notNull = (value.isIncrementalDatasetsRetentionDaysInLocalFSNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _incrementalDatasetsRetentionDaysInLocalFS.marshall(value.getIncrementalDatasetsRetentionDaysInLocalFS(), stream, context);
    notNull = (value.isIncrementalDatasetsRetentionDaysInSharedFSNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _incrementalDatasetsRetentionDaysInSharedFS.marshall(value.getIncrementalDatasetsRetentionDaysInSharedFS(), stream, context);
    notNull = (value.isEsbMessagePublicationEnabledNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _esbMessagePublicationEnabled.marshall(value.getEsbMessagePublicationEnabled(), stream, context);
    notNull = (value.isEsbMessageTTLNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _esbMessageTTL.marshall(value.getEsbMessageTTL(), stream, context);
    notNull = (value.isIapOPSEnabledNull() == false);
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _iapOPSEnabled.marshall(value.getIapOPSEnabled(), stream, context);
  }
  /**
   * Builds a fresh configuration and lets the protected overload fill it from the stream.
   * Attributes whose flag reads false are never set, so they keep whatever state the no-argument
   * constructor gave them.
   */
  public final AIXMDatasetsConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AIXMDatasetsConfiguration value = new AIXMDatasetsConfiguration();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads in exactly the order marshall writes: a flag, then the value only when the flag is true.
   * If any step falls out of step with marshall, every later read takes bytes meant for a
   * different attribute.
   */
  protected void unmarshall(AIXMDatasetsConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setControllerPeriod(_controllerPeriod.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setMaxExportThreadCount(_maxExportThreadCount.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setExportFromERO(_exportFromERO.unmarshallBoolean(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setCompleteDatasetsProductionEnabled(_completeDatasetsProductionEnabled.unmarshallBoolean(stream, context));
    // Read with no flag, mirroring the unconditional write in marshall. The result is cast to
    // String, so a non-String object returned by the attribute marshaller fails with
    // ClassCastException.
    value.setCompleteDatasetsProductionTime((String) _completeDatasetsProductionTime.unmarshall(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setCompleteDatasetsProductionTimeout(_completeDatasetsProductionTimeout.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setCompleteDatasetsRetentionDaysInLocalFS(_completeDatasetsRetentionDaysInLocalFS.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setCompleteDatasetsRetentionDaysInSharedFS(_completeDatasetsRetentionDaysInSharedFS.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setIncrementalDatasetsProductionEnabled(_incrementalDatasetsProductionEnabled.unmarshallBoolean(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setIncrementalDatasetsProductionTimeout(_incrementalDatasetsProductionTimeout.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setIncrementalDatasetsRetentionDaysInLocalFS(_incrementalDatasetsRetentionDaysInLocalFS.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setIncrementalDatasetsRetentionDaysInSharedFS(_incrementalDatasetsRetentionDaysInSharedFS.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setEsbMessagePublicationEnabled(_esbMessagePublicationEnabled.unmarshallBoolean(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setEsbMessageTTL(_esbMessageTTL.unmarshallInt(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) value.setIapOPSEnabled(_iapOPSEnabled.unmarshallBoolean(stream, context));
  }

  /**
   * Emits one child element per present attribute, using the constant's name as the element name
   * and the same presence tests as marshall, so an absent value leaves no element at all. Int and
   * boolean values go through the shared type marshallers directly. The production time goes
   * through its attribute marshaller field, which must already be initialised. With only
   * controllerPeriod set to 5, the output is a single controllerPeriod element holding 5.
   */
  public final void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    AIXMDatasetsConfiguration value = AIXMDatasetsConfiguration.class.cast(o);
    if (value.isControllerPeriodNull() == false) {
      stream.startNode(Attributes.controllerPeriod.name());
      IntTypeMarshaller.instance.toXml(value.getControllerPeriod(), false, stream, context);
      stream.endNode();
    }
    if (value.isMaxExportThreadCountNull() == false) {
      stream.startNode(Attributes.maxExportThreadCount.name());
      IntTypeMarshaller.instance.toXml(value.getMaxExportThreadCount(), false, stream, context);
      stream.endNode();
    }
    if (value.isExportFromERONull() == false) {
      stream.startNode(Attributes.exportFromERO.name());
      BooleanTypeMarshaller.instance.toXml(value.getExportFromERO(), false, stream, context);
      stream.endNode();
    }
    if (value.isCompleteDatasetsProductionEnabledNull() == false) {
      stream.startNode(Attributes.completeDatasetsProductionEnabled.name());
      BooleanTypeMarshaller.instance.toXml(value.getCompleteDatasetsProductionEnabled(), false, stream, context);
      stream.endNode();
    }
    // The String attribute has no is...Null test; a null reference marks it absent here, unlike
    // the binary form, which always writes it.
    if (value.getCompleteDatasetsProductionTime() != null) {
      stream.startNode(Attributes.completeDatasetsProductionTime.name());
      _completeDatasetsProductionTime.toXml(value.getCompleteDatasetsProductionTime(), stream, context);
      stream.endNode();
    }
    if (value.isCompleteDatasetsProductionTimeoutNull() == false) {
      stream.startNode(Attributes.completeDatasetsProductionTimeout.name());
      IntTypeMarshaller.instance.toXml(value.getCompleteDatasetsProductionTimeout(), false, stream, context);
      stream.endNode();
    }
    if (value.isCompleteDatasetsRetentionDaysInLocalFSNull() == false) {
      stream.startNode(Attributes.completeDatasetsRetentionDaysInLocalFS.name());
      IntTypeMarshaller.instance.toXml(value.getCompleteDatasetsRetentionDaysInLocalFS(), false, stream, context);
      stream.endNode();
    }
    if (value.isCompleteDatasetsRetentionDaysInSharedFSNull() == false) {
      stream.startNode(Attributes.completeDatasetsRetentionDaysInSharedFS.name());
      IntTypeMarshaller.instance.toXml(value.getCompleteDatasetsRetentionDaysInSharedFS(), false, stream, context);
      stream.endNode();
    }
    if (value.isIncrementalDatasetsProductionEnabledNull() == false) {
      stream.startNode(Attributes.incrementalDatasetsProductionEnabled.name());
      BooleanTypeMarshaller.instance.toXml(value.getIncrementalDatasetsProductionEnabled(), false, stream, context);
      stream.endNode();
    }
    if (value.isIncrementalDatasetsProductionTimeoutNull() == false) {
      stream.startNode(Attributes.incrementalDatasetsProductionTimeout.name());
      IntTypeMarshaller.instance.toXml(value.getIncrementalDatasetsProductionTimeout(), false, stream, context);
      stream.endNode();
    }
    if (value.isIncrementalDatasetsRetentionDaysInLocalFSNull() == false) {
      stream.startNode(Attributes.incrementalDatasetsRetentionDaysInLocalFS.name());
      IntTypeMarshaller.instance.toXml(value.getIncrementalDatasetsRetentionDaysInLocalFS(), false, stream, context);
      stream.endNode();
    }
    if (value.isIncrementalDatasetsRetentionDaysInSharedFSNull() == false) {
      stream.startNode(Attributes.incrementalDatasetsRetentionDaysInSharedFS.name());
      IntTypeMarshaller.instance.toXml(value.getIncrementalDatasetsRetentionDaysInSharedFS(), false, stream, context);
      stream.endNode();
    }
    if (value.isEsbMessagePublicationEnabledNull() == false) {
      stream.startNode(Attributes.esbMessagePublicationEnabled.name());
      BooleanTypeMarshaller.instance.toXml(value.getEsbMessagePublicationEnabled(), false, stream, context);
      stream.endNode();
    }
    if (value.isEsbMessageTTLNull() == false) {
      stream.startNode(Attributes.esbMessageTTL.name());
      IntTypeMarshaller.instance.toXml(value.getEsbMessageTTL(), false, stream, context);
      stream.endNode();
    }
    if (value.isIapOPSEnabledNull() == false) {
      stream.startNode(Attributes.iapOPSEnabled.name());
      BooleanTypeMarshaller.instance.toXml(value.getIapOPSEnabled(), false, stream, context);
      stream.endNode();
    }
  }

  /**
   * Visits every child element of the current node. Each moveDown must be paired with a moveUp so
   * the stream is back on the parent before hasMoreChildren is checked again. Elements may come in
   * any order, and a repeated element calls its setter again, so the last occurrence wins.
   * Attributes with no element keep the state of the new object. An unknown element ends the loop
   * with the IllegalArgumentException thrown by attributeFromXml.
   */
  public final AIXMDatasetsConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AIXMDatasetsConfiguration value = new AIXMDatasetsConfiguration();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Maps the current element's name to a constant and stores the parsed value through the matching
   * setter. Every case sets result to true, so the method either returns true or throws.
   */
  protected boolean attributeFromXml(AIXMDatasetsConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, which
      // leaves attribute null; the catch below uses that null to tell a bad name apart from a
      // failure inside a case. A null node name makes valueOf throw NullPointerException, which
      // the catch does not handle.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case controllerPeriod: {
          value.setControllerPeriod((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case maxExportThreadCount: {
          value.setMaxExportThreadCount((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case exportFromERO: {
          value.setExportFromERO((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case completeDatasetsProductionEnabled: {
          value.setCompleteDatasetsProductionEnabled((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case completeDatasetsProductionTime: {
          // Unlike the int and boolean cases, this one uses the attribute marshaller field, so it
          // needs initialise to have run.
          value.setCompleteDatasetsProductionTime((String) _completeDatasetsProductionTime.fromXml(stream, context));
          result = true;
          break;
        }
        case completeDatasetsProductionTimeout: {
          value.setCompleteDatasetsProductionTimeout((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case completeDatasetsRetentionDaysInLocalFS: {
          value.setCompleteDatasetsRetentionDaysInLocalFS((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case completeDatasetsRetentionDaysInSharedFS: {
          value.setCompleteDatasetsRetentionDaysInSharedFS((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case incrementalDatasetsProductionEnabled: {
          value.setIncrementalDatasetsProductionEnabled((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case incrementalDatasetsProductionTimeout: {
          value.setIncrementalDatasetsProductionTimeout((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case incrementalDatasetsRetentionDaysInLocalFS: {
          value.setIncrementalDatasetsRetentionDaysInLocalFS((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case incrementalDatasetsRetentionDaysInSharedFS: {
          value.setIncrementalDatasetsRetentionDaysInSharedFS((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case esbMessagePublicationEnabled: {
          value.setEsbMessagePublicationEnabled((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case esbMessageTTL: {
          value.setEsbMessageTTL((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case iapOPSEnabled: {
          value.setIapOPSEnabled((boolean) BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      // A failure after the name was recognised is rethrown unchanged; an unknown name falls
      // through to the check below.
      if (attribute != null) {
        throw e;
      }
    }
    // Reached with result false after an unknown element name, which surfaces with this message.
    // An IllegalArgumentException raised while reading a value is passed on to the caller.
    if (result == false) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AIXMDatasetsConfiguration");
    }
    // Always true here, since a false result has already thrown.
    return result;
  }

  /**
   * The singleton instance of marshaller for AIXMDatasetsConfiguration
   */
  public static final AIXMDatasetsConfigurationMarshaller instance = new AIXMDatasetsConfigurationMarshaller(
    AIXMDatasetsConfiguration.class,
    false, // not abstract
    true // final
  );

}
