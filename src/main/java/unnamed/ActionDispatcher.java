/*
 * Runs one of many unrelated actions from a single Function0, chosen by the byte type. The actions
 * are: content-capture setup for a view, running a Runnable, resolving a deferred value, applying
 * pending node states over a node tree, several settings and subtitle view-model actions, and
 * shutting down the database. Each case casts the receiver held by ActionBase to the type that
 * case expects, so a receiver of the wrong type fails with ClassCastException. Any Throwable
 * raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.drarezo.data.AppDatabase;
import com.drarezo.data.subtitle.SubtitleJobEntity;
import com.drarezo.gugugaga.R;
import kotlin.Unit;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ActionDispatcher extends ActionBase implements Function0<Object> {
   /**
    * Selects the case in invoke; any value outside 0 to 14 falls to the default case, which treats
    * the receiver as an AppDatabase.
    */
   public final byte type;

   /**
    * The receiver passed here is read back as this.receiver in invoke, so its runtime type must
    * match what the chosen type's case casts it to.
    */
   public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
      super(arity, receiver, owner, name, signature, flags);
      this.type = type;
   }

   /**
    * Returns Unit for most cases, but returns the new chain or null for case 0, the resolved value
    * for case 2 and a NodeRef for case 4.
    */
   @Override
   public final Object invoke() {
      try {
         byte type = this.type;
         // Used as the file name when the subtitle state has no name, in cases 6 and 9.
         String defaultName = "pasted_text";
         // Keeps the total chunk count shown at least 1 even when chunking yields no chunks.
         int minTotal = 1;
         // Stays null when the view has no content capture session, so case 0 then returns null.
         NodeChain chain = null;
         Unit unit = Unit.INSTANCE;
         switch (type) {
            case 0: {
               View view = (View) this.receiver;
               // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, which marks the view for content
               // capture before its session is read.
               view.setImportantForContentCapture(1);
               ContentCaptureSession session = view.getContentCaptureSession();
               if (session != null) {
                  chain = new NodeChain((byte) 10);
                  chain.contentSession = session;
                  chain.view = view;
                  // Keeps the field stores above from being reordered after later stores, so the
                  // chain's fields are written before the chain is handed out.
                  VarHandle.storeStoreFence();
               }
               return chain;
            }
            case 1:
               ((Runnable) this.receiver).run();
               return unit;
            case 2:
               // Returns whatever the deferred value resolves to.
               return ((DeferredValue) this.receiver).resolve();
            case 3: {
               // Applies pending states to the target nodes. With no root, every target becomes
               // Inactive. With an attached root, the ancestor targets get the root's state or
               // ActiveParent, and the unreached ones become Inactive. Both sets and the scheduled
               // flag are cleared at the end in every branch.
               PointerUpdate update = (PointerUpdate) this.receiver;
               ObjectSet nodes = update.nodes;
               ObjectSet targets = update.targets;
               NodeTree tree = update.tree;
               NodeRef root = tree.getRoot();
               if (root == null) {
                  // Walk the occupied slots of the set's control bytes
                  Object[] values = targets.values;
                  long[] metadata = targets.metadata;
                  // Groups 0 through length minus 2 are scanned; with fewer than two longs,
                  // nothing is scanned.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long slots = metadata[group];
                        // The test is false only when each of the eight bytes has its high bit set
                        // and its low bit clear. Such a group has no occupied slot, so it is
                        // skipped.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // The shift yields 1 only when group equals lastGroup, so earlier
                           // groups scan 8 slots and the last scans 7. With lastGroup 2, groups 0
                           // and 1 scan 8 slots and group 2 scans 7.
                           int count = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < count; slot++) {
                              // A control byte below 128 marks an occupied slot, whose value sits
                              // at index group*8+slot; group 1, slot 3 is index 11.
                              if ((slots & 0xffL) < 128L) {
                                 ((StateListener) values[(group << 3) + slot]).setState(NodeState.Inactive);
                              }
                              // Brings the next slot's control byte into the low eight bits.
                              slots >>= 8;
                           }
                           // Only the last group has a count below 8, so this ends the scan after
                           // it.
                           if (count != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               } else if (root.attached) {
                  // Reached only when the root is attached; an unattached root skips both walks,
                  // and its targets are only cleared below.
                  if (nodes.contains(root)) {
                     root.onDetach();
                  }
                  // Read before the walk; the nearest target receives this state.
                  NodeState state = root.getState();
                  if (!root.node.attached) {
                     // The ancestor walk below requires the root's node to be attached.
                     Check.fail("visitAncestors called on an unattached node");
                  }
                  TargetNode node = root.node;
                  LayoutNode layoutNode = MathUtils.layoutNodeOf(root);
                  // Counts nodes with bit 0x400 met so far, walking from the root upward. Targets
                  // met while depth is 0 or 1 get the root's state, and later ones get
                  // ActiveParent. With one 0x400 node passed, a target gets the root's state;
                  // after a second, it gets ActiveParent.
                  int depth = 0;
                  while (layoutNode != null) {
                     // Layout nodes whose head aggregate has neither bit 0x1000 nor bit 0x400 are
                     // skipped without visiting their nodes.
                     if ((((TargetNode) layoutNode.nodes.head).kindAggregate & 0x1400) != 0) {
                        for (; node != null; node = node.next) {
                           int kind = node.kindSelf;
                           if ((kind & 0x1400) != 0) {
                              if ((kind & 0x400) != 0) {
                                 depth++;
                              }
                              if (node instanceof StateListener && targets.contains(node)) {
                                 if (depth <= 1) {
                                    ((StateListener) node).setState(state);
                                 } else {
                                    ((StateListener) node).setState(NodeState.ActiveParent);
                                 }
                                 // Removing each handled target leaves only the unreached ones for
                                 // the Inactive scan below.
                                 targets.remove(node);
                              }
                           }
                        }
                     }
                     // Moves up to the parent layout node and restarts from its holder's owner. If
                     // there is no parent, the walk ends; if the parent has no holder, node
                     // becomes null and that level is skipped.
                     layoutNode = layoutNode.getParent();
                     if (layoutNode != null) {
                        ChainHolder holder = layoutNode.nodes;
                        if (holder != null) {
                           node = (ChainTail) holder.owner;
                           continue;
                        }
                     }
                     node = null;
                  }
                  // Walk the occupied slots of the set's control bytes
                  Object[] values = targets.values;
                  // Same scan as in the no-root case, now reaching only targets the ancestor walk
                  // did not remove.
                  long[] metadata = targets.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           int count = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < count; slot++) {
                              if ((slots & 0xffL) < 128L) {
                                 ((StateListener) values[(group << 3) + slot]).setState(NodeState.Inactive);
                              }
                              slots >>= 8;
                           }
                           if (count != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
               // Resets the tree's state when it has lost its root or its root ended up Inactive.
               if (tree.getRoot() == null || tree.rootNode.getState() == NodeState.Inactive) {
                  tree.resetState();
               }
               nodes.clear();
               targets.clear();
               // Marks this update as no longer pending once both sets are emptied.
               update.scheduled = false;
               return unit;
            }
            case 4:
               // Wraps the holder's node in a NodeRef and returns it.
               return NodeRef.of(((NodeHolder) this.receiver).node);
            case 5: {
               MutableUiStateFlow state = ((SettingsViewModel) this.receiver).stateFlow;
               // Replaces the settings state with a copy of the current value built with an empty
               // string as its first argument.
               state.update(null,
                     SettingsUiState.copy((SettingsUiState) state.getValue(), "", null, false, null, null, null, null, false, null, false,
                     null, null, null, false, 55286));
               return unit;
            }
            case 6: {
               // Starts a translation after checking, in order: non-blank text, then a non-blank
               // API key, then, for parseable formats, a successful parse. Each failed check only
               // writes an error message into the state and returns. Parseable text runs as
               // chunked cues through SubtitleTranslationTask; other formats run as whole text
               // through SubtitleRequestTask.
               SubtitleViewModel viewModel = (SubtitleViewModel) this.receiver;
               TranslationService repository = viewModel.repository;
               MutableUiStateFlow stateFlow = viewModel.stateFlow;
               SubtitleUiState value = (SubtitleUiState) stateFlow.getValue();
               String text = value.text;
               boolean selectedOnly = value.selectedOnly;
               // The trimmed text feeds the blank check, the prompt, the parse and the
               // non-parseable task alike.
               String trimmed = StringsKt.trim(text).toString();
               if (StringsKt.isBlank(trimmed)) {
                  stateFlow.update(null,
                        SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, false,
                        false, 0, 0, 0, 0, 0, null, null, false, null,
                        viewModel.getStringRes(R.string.error_empty_subtitle_input), null, 1572863));
               } else if (StringsKt.isBlank(repository.settings.getApiKey())) {
                  stateFlow.update(null,
                        SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, false,
                        false, 0, 0, 0, 0, 0, null, null, false, null,
                        viewModel.getStringRes(R.string.error_missing_api_key), null, 1572863));
               } else {
                  String name = value.name;
                  // Built from the trimmed text, and passed to the launched task.
                  String prompt = TranslationService.buildContent(trimmed, name != null ? name : defaultName, value.language, selectedOnly);
                  TranslationRequest request = value.request;
                  // The model comes from settings; the subtitle state holds none of its own.
                  String model = repository.settings.getModel();
                  SubtitleFormat format = value.format;
                  if (format.parseable) {
                     Object parsed = SubtitleWriter.parse(trimmed, format);
                     // A ResultFailure result is a failed parse. It shows the error's localized
                     // message, or the invalid-file string when there is no error or message.
                     if (parsed instanceof ResultFailure) {
                        SubtitleUiState current = (SubtitleUiState) stateFlow.getValue();
                        Throwable error = ResultWrapper.exceptionOrNull(parsed);
                        String message;
                        if (error == null || (message = error.getLocalizedMessage()) == null) {
                           message = viewModel.getStringRes(R.string.error_invalid_subtitle_file);
                        }
                        stateFlow.update(null,
                              SubtitleUiState.copy(current, null, null, null, null, null, null, null, null, false, false,
                              0, 0, 0, 0, 0, null, null, false, null, message, null, 1572863));
                     } else {
                        CoroutineResults.throwOnFailure(parsed);
                        List cues = (List) parsed;
                        int selectedCount;
                        // selectedCount counts selected cues only when selectedOnly is set;
                        // otherwise it stays 0. The negative test catches int overflow of the
                        // count.
                        if (selectedOnly && !cues.isEmpty()) {
                           Iterator iterator = cues.iterator();
                           selectedCount = 0;
                           while (iterator.hasNext()) {
                              if (((SubtitleCue) iterator.next()).selected && ++selectedCount < 0) {
                                 ListUtils.throwCountOverflow();
                                 throw null;
                              }
                           }
                        } else {
                           selectedCount = 0;
                        }
                        IndexRange indices = ListUtils.indices(cues);
                        ArrayList pending = new ArrayList<>();
                        Iterator iterator = indices.iterator();
                        while (((RangeIterator) iterator).hasMore) {
                           Object index = ((IndexIterator) iterator).next();
                           int position = ((Number) index).intValue();
                           // When selectedOnly is set, selected cues are left out of pending. For
                           // cues [selected, unselected, selected], pending is [1] and
                           // selectedCount is 2.
                           if (selectedOnly && ((SubtitleCue) cues.get(position)).selected) {
                              continue;
                           }
                           pending.add(index);
                        }
                        TranslationUtils defaults = TranslationUtils.INSTANCE;
                        int size = TranslationUtils.chunkIndices(pending, cues).size();
                        // For example, zero chunks gives total 1, and four chunks gives total 4.
                        int total = size >= 1 ? size : minTotal;
                        SubtitleJobEntity result = value.result;
                        // Progress comes from the stored result when there is one. Otherwise it
                        // starts at 0 completed chunks, total chunks and 0 completed cues,
                        // alongside the cue count and selectedCount.
                        stateFlow.update(null,
                              SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null,
                              false, true, result != null ? result.getCompletedChunks() : 0, result != null ? result.getTotalChunks() : total,
                              result != null ? result.getCompletedCues() : 0, cues.size(), selectedCount, null, null, false, null, null, null,
                              1147391));
                        // Kept on the view model so that case 9 can cancel it.
                        viewModel.job = CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null,
                              new SubtitleTranslationTask(viewModel, prompt, value, cues, request, model), 3);
                     }
                  } else {
                     // Non-parseable formats skip parsing and chunk counting; the progress
                     // counters all start at 0.
                     stateFlow.update(null,
                           SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, false,
                           true, 0, 0, 0, 0, 0, null, null, false, null, null, null, 1441279));
                     viewModel.job = CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null,
                           new SubtitleRequestTask(viewModel, trimmed, value, request, model), 3);
                  }
               }
               return unit;
            }
            case 7: {
               SubtitleViewModel viewModel = (SubtitleViewModel) this.receiver;
               MutableUiStateFlow stateFlow = viewModel.stateFlow;
               // The stored result and request are both read from the current state at the time of
               // the call.
               SubtitleJobEntity result = ((SubtitleUiState) stateFlow.getValue()).result;
               TranslationRequest request = ((SubtitleUiState) stateFlow.getValue()).request;
               String model = viewModel.repository.settings.getModel();
               // Restarts from the stored result, which may be null, with the model from settings
               // as type 6 does.
               viewModel.job = CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null,
                     new SubtitleTranslationTask(result, viewModel, request, model), 3);
               return unit;
            }
            case 8: {
               SubtitleViewModel viewModel = (SubtitleViewModel) this.receiver;
               SubtitleJobEntity result = ((SubtitleUiState) viewModel.stateFlow.getValue()).result;
               // Without a stored result, nothing is launched.
               if (result != null) {
                  CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new ClearResultTask(viewModel, result), 3);
               }
               return unit;
            }
            case 9: {
               SubtitleViewModel viewModel = (SubtitleViewModel) this.receiver;
               TaskHandle job = viewModel.job;
               // Cancels the running job, if any, before launching the follow-up task.
               if (job != null) {
                  job.cancel(null);
               }
               SubtitleUiState value = (SubtitleUiState) viewModel.stateFlow.getValue();
               String text = value.text;
               String name = value.name;
               String fileName = name != null ? name : defaultName;
               String language = value.language;
               boolean selectedOnly = value.selectedOnly;
               // buildContent trims the text, so this is the id type 6 started the job under.
               String prompt = TranslationService.buildContent(text, fileName, language, selectedOnly);
               // ViewModelTask receives the rebuilt prompt together with the view model.
               CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new ViewModelTask(viewModel, prompt), 3);
               return unit;
            }
            case 10: {
               MutableUiStateFlow stateFlow = ((SubtitleViewModel) this.receiver).stateFlow;
               List auto;
               // Resets to empty text, plain-text format and empty character and cue lists; auto fills two fields.
               stateFlow.update(null,
                     SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), "", null, SubtitleFormat.PLAIN_TEXT, null, null, auto = CollectionsKt.emptyList(), null, null,
                     false, false, 0, 0, 0, 0, 0, "", auto, false, null, null, null, 32728));
               return unit;
            }
            case 11: {
               MutableUiStateFlow stateFlow = ((SubtitleViewModel) this.receiver).stateFlow;
               // Caps the list at 15 character profiles; at 15 or more, the state is left
               // unchanged.
               if (((SubtitleUiState) stateFlow.getValue()).items.size() < 15) {
                  // Copies the list so the new profile goes into a new list rather than into the
                  // current state's list.
                  List items = CollectionsKt.toMutableList(((SubtitleUiState) stateFlow.getValue()).items);
                  // Each new profile gets a fresh random UUID string as its id and empty strings
                  // for the other two fields.
                  items.add(new CharacterProfile(Objects.requireNonNull(UUID.randomUUID().toString()), "", ""));
                  stateFlow.update(null,
                        SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), null, null, null, null, null, items, null, null, false,
                        false, 0, 0, 0, 0, 0, null, null, false, null, null, null, 2097119));
               }
               return unit;
            }
            case 12: {
               SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
               // Cases 12 and 13 do the same thing: each launches a LoadTask in the view model's
               // scope.
               CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new LoadTask(viewModel), 3);
               return unit;
            }
            case 13: {
               SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
               CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new LoadTask(viewModel), 3);
               return unit;
            }
            case 14:
               ((SettingsViewModel) this.receiver).refresh();
               return unit;
            default: {
               // Shuts the database down in a fixed order: cancel its coroutine scope, release it,
               // close the connection pool, then close the extra resource if one is set. A scope
               // or connection manager that was never set throws before anything after it runs.
               AppDatabase database = (AppDatabase) this.receiver;
               TaskScope scope = database.scope;
               if (scope == null) {
                  Objects2.throwUninitialized("coroutineScope");
                  throw null;
               }
               ScopeUtils.cancel(scope, null);
               database.release();
               ConnectionManager manager = database.connectionManager;
               if (manager == null) {
                  Objects2.throwUninitialized("connectionManager");
                  throw null;
               }
               ((ConnectionPool) manager.pool).close();
               Closeable resource = (CloseableResource) manager.resource;
               if (resource != null) {
                  resource.close();
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows without wrapping, so callers see the original exception type even when it is
         // checked.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Never returns normally; the declared return type only lets callers write "throw
      // sneakyThrow(...)".
      throw (T) thrown;
   }
}
